/*
 * Wraps either a `ContextReceiver` (kind 1) or a `ScreenContext` (kind 0), together with a `Name`
 * context; the `ValueType` goes to the base class. `kind` decides only how `toString` renders the
 * wrapped value.
 */
package app.core;

public final class ScopedWrapper extends ValueWrapperBase implements Typed {
    public final int kind;
    public final Object value;
    public final Name context;

    public ScopedWrapper(ContextReceiver receiver, ValueType sourceElement, Name context) {
        super(sourceElement);
        this.kind = 1;
        // Only the receiver constructor null-checks its wrapped value; the `ScreenContext`
        // constructor stores whatever it is given.
        receiver.getClass();
        sourceElement.getClass();
        this.value = receiver;
        this.context = context;
    }

    public ScopedWrapper(ScreenContext screenContext, ValueType sourceElement, Name context) {
        super(sourceElement);
        this.kind = 0;
        sourceElement.getClass();
        this.value = screenContext;
        this.context = context;
    }

    public final Name getContext() {
        // Both branches return the same field, so the result does not depend on `kind`.
        switch (this.kind) {
            case 0:
                return this.context;
            default:
                return this.context;
        }
    }

    @Override
    public final String toString() {
        int i = this.kind;
        Object obj = this.value;
        // Kind 0 prints the type followed by the context in braces. Any other kind prints the
        // receiver followed by a closing brace.
        switch (i) {
            case 0:
                return getType() + ": Ctx { " + ((ScreenContext) obj) + " }";
            default:
                return "" + ((ContextReceiver) obj) + " }";
        }
    }
}
