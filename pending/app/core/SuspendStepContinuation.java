/*
 * Resumption record for CameraShutdownTask.execute: it stores the resumed value, sets the marker
 * bit in labelBits and calls execute again with itself. The stepper, state and spilledValue fields
 * are left for execute to fill; this class itself writes only result and labelBits.
 */
package app.core;

public final class SuspendStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CameraShutdownTask owner;
    public int labelBits;
    public Object spilledValue;
    public Object result;
    public Stepper stepper;
    public StepState state;

    public SuspendStepContinuation(CameraShutdownTask cameraShutdownTask, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = cameraShutdownTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this continuation as resumed
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
