package app.core;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

// Suspending continuation: resumes via target.emit and returns its result directly.
public final class SuspendInvokeContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final StateDispatcher target;
    public FlowCollector marker;
    public Object result;                // result passed back in
    public int stateBits;                // sign bit marks a resumed call

    public SuspendInvokeContinuation2(StateDispatcher dispatcher, Continuation delegate) {
        super(delegate);
        this.target = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        // Both writes must happen before the call to emit, which gets this continuation and null
        // in place of its first argument.
        this.result = input;
        this.stateBits |= Integer.MIN_VALUE;
        return target.emit(null, this);
    }
}
