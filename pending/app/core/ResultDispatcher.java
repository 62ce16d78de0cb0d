/*
 * Delivers a stored result to an emitter: a success passes its value to onSuccess, and an
 * ErrorResult3 passes its image field to onError.
 */
package app.core;

public final class ResultDispatcher implements DeliveryAction {
    public final ResultEmitter consumer;
    public final ScreenDataSource result;

    public ResultDispatcher(ResultEmitter consumer, ScreenDataSource result) {
        this.consumer = consumer;
        this.result = result;
    }

    @Override
    public final void deliver() {
        ScreenDataSource result = this.result;
        // The success check runs first, so a result matching both types counts as a success.
        boolean z = result instanceof SuccessResult;
        // Held as ResultListener, so the stored ResultEmitter must be one for this to compile.
        ResultListener consumer = this.consumer;
        if (z) {
            consumer.onSuccess(((SuccessResult) result).value);
        } else if (result instanceof ErrorResult3) {
            consumer.onError(((ErrorResult3) result).image);
        } else {
            // Neither a success nor an error result.
            ErrorReporter3.noBranch();
        }
    }
}
