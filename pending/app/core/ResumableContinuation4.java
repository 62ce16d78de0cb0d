package app.core;

public final class ResumableContinuation4 extends ContinuationBase {
    public Object result;
    public int label;
    public final ParallelTaskRunner runner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.runner.execute(this);
    }

    public ResumableContinuation4(ParallelTaskRunner parallelTaskRunner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.runner = parallelTaskRunner;
    }
}
