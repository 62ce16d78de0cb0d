package app.core;

public interface ValueTransformer {
    /**
     * Maps one value to another.
     */
    Object transform(Object value);
}
