/*
 * Continuation that resumes ParallelTaskRunner.execute. On resume it stores the delivered result,
 * flags the label and calls execute again with itself.
 */
package app.core;

public final class ResumableContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ParallelTaskRunner runner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit marks this call as a resumption, so execute can tell it apart from
        // a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.runner.execute(this);
    }

    public ResumableContinuation4(ParallelTaskRunner parallelTaskRunner, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.runner = parallelTaskRunner;
    }
}
