/*
 * Suspended-call frame for SuspendOwner.process. It keeps the token, the request, the label and
 * the resumed result across suspension.
 */
package app.core;

public final class RetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String token;
    public CompletionSink request;
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public RetryContinuation(SuspendOwner suspendOwner, kotlin.coroutines.Continuation coroutinesSuggestion) {
        super(coroutinesSuggestion);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call, so process can reuse this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
