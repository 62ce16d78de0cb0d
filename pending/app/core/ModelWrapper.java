/*
 * Abstract base that keeps the Name it was built from for its subclasses.
 */
package app.core;

public abstract class ModelWrapper {
    public final Name source;

    public ModelWrapper(Name source) {
        this.source = source;
    }
}
