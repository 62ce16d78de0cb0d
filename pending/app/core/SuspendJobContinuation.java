/*
 * Continuation for a suspending QueryResolver.resolveQuery call. On resume it stores the result,
 * sets the top bit of label, which resolveQuery can test to tell a resumption from a first call,
 * and re-enters resolveQuery with itself.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class SuspendJobContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final QueryResolver resolver;

    public SuspendJobContinuation(final QueryResolver resolver, final Continuation continuation) {
        super(continuation);
        this.resolver = resolver;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.resolver.resolveQuery(this);
    }
}
