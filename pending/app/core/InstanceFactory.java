/*
 * A provider that returns the one object it was given at construction.
 */
package app.core;

public final class InstanceFactory implements Provider4, Provider2
{
    public static final InstanceFactory EMPTY;
    public final Object value;
    
    static {
        // A shared instance whose get returns null; the method of never produces it.
        EMPTY = new InstanceFactory(null);
    }
    
    public InstanceFactory(final Object value) {
        super();
        this.value = value;
    }
    
    public static InstanceFactory of(final Object o) {
        if (o != null) {
            return new InstanceFactory(o);
        }
        // A null argument goes to the null-pointer reporter instead of producing a provider.
        ViewErrorReporter.throwNullPointer("instance cannot be null");
        return null;
    }
    
    @Override
    public final Object get() {
        return this.value;
    }
}
