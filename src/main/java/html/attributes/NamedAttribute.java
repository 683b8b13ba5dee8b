package html.attributes;

/**
 * Attribute whose name is given at construction, for names without a class of their own.
 */
public class NamedAttribute extends Attribute {
    private final String name;

    public NamedAttribute(String name, String value) {
        super(value);
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
