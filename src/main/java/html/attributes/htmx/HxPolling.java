/*
 * Attribute whose getName returns the non-final name field, initially "hx-polling". Its value is
 * either a given string or built by Poll, which turns 5 and HxTimeUnit.s into "every 5s".
 */
package html.attributes.htmx;

import html.attributes.Attribute;

public class HxPolling extends Attribute {
    public  String name="hx-polling";
    public static final String every = "every";

    public HxPolling(String value){
        super(value);
    }

    public HxPolling(int value, HxTimeUnit timeUnit){
        super(HxPolling.Poll(value,timeUnit));
    }

    public static String Poll(int value, HxTimeUnit timeUnit){
        return "every " +value+timeUnit.toString();
    }

    @Override
    public String getName() {
        return name ;
    }
}
