package app.core;

/**
 * Holds an arbitrary value next to the name kept by ModelWrapper.
 */
public final class ValueWrapper extends ModelWrapper {
    public final Object value;

    public ValueWrapper(Name name, Object obj) {
        super(name);
        this.value = obj;
    }
}
