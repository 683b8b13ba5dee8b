/*
 * Keeps attribute objects in insertion order and renders them as one space-separated string. Array
 * input drops nulls, and adding a named Attribute first removes any entry with that name.
 */
package html.attributes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class Attributes {
    List<NoNameAttribute> attributes ;

    public Attributes() {
        attributes = new ArrayList<>();
    }

    /**
     * Null arrays and null elements are skipped; entries go into a new ArrayList, so add works
     * later.
     */
    public Attributes(NoNameAttribute... attributes){
        this.attributes = new ArrayList<>();
        if(attributes != null){
            List<NoNameAttribute> filterOutNulls = Arrays
                    .asList(attributes)
                    .stream()
                    .filter( (e) -> e != null )
                    .toList();
            this.attributes.addAll(filterOutNulls);
        }
    }
    /**
     * Stores the caller's list itself, so add changes that list, and add throws if the list cannot
     * be modified.
     */
    public Attributes(List<NoNameAttribute> attributes) {
        this.attributes = attributes;
    }
    public List<NoNameAttribute> getAttributes() {
        return attributes;
    }
    /**
     * No duplicate check here; Java picks this overload when the argument's declared type is
     * NoNameAttribute, even if the object is an Attribute.
     */
    public void add (NoNameAttribute attribute){
        attributes.add(attribute);
    }
    public void add (Attribute attribute){
        // Adding Id("a") then Id("b") leaves one id entry, b, at the end of the list.
        attributes.removeIf(a ->
                a instanceof Attribute named &&
                named.getName().equals(attribute.getName())
        );
        attributes.add(attribute);
    }

    @Override
    public String toString() {
        List<String> attributesStringList = attributes.stream().map(NoNameAttribute::toString).collect(Collectors.toList());
        return String.join(" ",attributesStringList);
    }

    public static Attributes of(NoNameAttribute... attributes){
        Attributes result = new Attributes();
        if(attributes != null){
            List<NoNameAttribute> filterOutNulls = Arrays
                    .asList(attributes)
                    .stream()
                    .filter((e) -> e!=null)
                    .toList();
            result.attributes.addAll(filterOutNulls);
        }
        return result;
    }

    /**
     * Copies into a new list, unlike the list constructor, and keeps null elements.
     */
    public static Attributes of(List<NoNameAttribute> attributes){
        Attributes result = new Attributes();
        if(attributes != null){
            result.attributes.addAll(attributes);
        }
        return result;
    }

    public void setAttributes(List<NoNameAttribute> attributes) {
        this.attributes = attributes;
    }
}
