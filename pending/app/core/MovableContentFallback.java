/*
 * Shared fallback operation, built with 0 ints, 4 objects and flags 1, for movable content whose
 * state cannot be resolved: it reads its four object arguments, asks the host to resolve the state
 * from slot 2, then reports an error and raises a failure.
 */
package app.core;

public final class MovableContentFallback extends LuminanceSource {
    public static final MovableContentFallback FALLBACK = new MovableContentFallback(0, 4, 1);

    @Override
    public final void fillRow(ComponentHolder operand, NodeApplier mutator, SlotEditor state, RememberTracker invalidations, ErrorContext errorContext) {
        MovableState movableState = (MovableState) operand.argAt(2);
        MovableState nextState = (MovableState) operand.argAt(3);
        MovableContentHost host = (MovableContentHost) operand.argAt(1);
        MovableReference reference = (MovableReference) operand.argAt(0);
        host.resolve(movableState);
        // The report and the raise run on every call after resolve; nothing here branches on what
        // resolve did.
        ComposeErrors.report("Could not resolve state for movable content");
        Failures.raise();
    }

    public MovableContentFallback(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }
}
