/*
 * Kotlin coroutine continuation that resumes AppDataRepository.tick after a suspension.
 */
package app.core;

public final class TickContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final AppDataRepository repository;

    public TickContinuation(AppDataRepository appDataRepository, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.repository = appDataRepository;
    }

    /**
     * Setting the sign bit of label is the standard Kotlin marker that tick is being re-entered to
     * resume. tick then runs from this continuation's saved state, with zero arguments and this as
     * the continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.tick(0L, 0L, 0L, 0.0d, this);
    }
}
