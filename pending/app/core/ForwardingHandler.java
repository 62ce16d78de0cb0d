/*
 * Subclass of ComponentRegistry3 that only passes its owner and entry to the superclass.
 */
package app.core;

public final class ForwardingHandler extends ComponentRegistry3 {
    public ForwardingHandler(RegistryOwner owner, RegistryEntry entry) {
        super(owner, entry);
    }
}
