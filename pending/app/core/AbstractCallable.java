/*
 * Abstract base over ReflectiveCallable that also implements CallableMarker; only the
 * five-argument constructor forwards its values to the superclass.
 */
package app.core;

public abstract class AbstractCallable extends ReflectiveCallable implements CallableMarker {

    public AbstractCallable() {
    }

    public AbstractCallable(int arity) {
    }

    public AbstractCallable(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
