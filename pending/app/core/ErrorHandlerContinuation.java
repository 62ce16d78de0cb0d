/*
 * Continuation frame for ErrorHandler5.handleError that keeps the owner, resume result and label;
 * on resume it sets the label's sign bit and re-enters handleError with itself.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class ErrorHandlerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ErrorHandler5 owner;
    public int label;
    public Object result;

    public ErrorHandlerContinuation(ErrorHandler5 errorHandler, Continuation continuation) {
        super(continuation);
        this.owner = errorHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleError(null, this);
    }
}
