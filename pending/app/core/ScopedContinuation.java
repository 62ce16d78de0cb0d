package app.core;

/**
 * Suspended-call frame for SuspendRunner.run. It keeps the account settings, the label and the
 * resumed result across suspension.
 */
public final class ScopedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AccountInfo settings;
    public Object result;
    public int label;
    public final SuspendRunner runner;

    public ScopedContinuation(SuspendRunner suspendRunner, kotlin.coroutines.Continuation coroutinesSuggestion) {
        super(coroutinesSuggestion);
        this.runner = suspendRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call, so run can reuse this frame.
        this.label |= Integer.MIN_VALUE;
        return this.runner.run(null, this);
    }
}
