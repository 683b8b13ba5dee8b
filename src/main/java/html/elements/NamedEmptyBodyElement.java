package html.elements;

/**
 * Void element with a tag name given at construction, the empty-body twin of NamedElement.
 */
public class NamedEmptyBodyElement<T> extends EmptyBodyElement<NamedEmptyBodyElement<T>> {

    private String name;

    public NamedEmptyBodyElement(String name) {
        super();
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
