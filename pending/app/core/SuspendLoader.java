/*
 * Continuation for RequestRunner.execute: resuming stores the result, sets the sign bit of label
 * and calls execute again with three null arguments and itself.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class SuspendLoader extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * The fields from key through timestamp are never written here; only result and label change
     * on resumption.
     */
    public String key;
    public CallContext context;
    public Function1 block;
    public CallState state;
    public AutoCloseable closeable;
    public CallChannel channel;
    public long timestamp;
    public Object result;
    public int label;
    public final RequestRunner runner;

    public SuspendLoader(RequestRunner runner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.runner.execute(null, null, null, this);
    }
}
