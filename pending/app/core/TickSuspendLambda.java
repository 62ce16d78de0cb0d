/*
 * A suspend lambda with two roles chosen by kind. Kind 0 watches AccountInfo emissions and calls
 * timer.onTimeChanged when the timestamp changes. Kind 1 passes a Throwable to timer.errorHandler
 * with an ErrorMessageHandler(10). invoke builds a fresh copy through create, stores the input in
 * that copy's value, and runs invokeSuspend on it at once. Both branches finish by returning Unit.
 */
package app.core;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class TickSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public Object value;

    public final CasinoNavigator timer;

    public TickSuspendLambda(CasinoNavigator casinoNavigator, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.timer = casinoNavigator;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each copy keeps the same kind and timer, so per-call data lives in value while the state
        // shared across emissions lives in timer.
        switch (kind) {
            case 0:
                TickSuspendLambda lambda = new TickSuspendLambda(timer, continuation, 0);
                lambda.value = obj;
                return lambda;
            default:
                lambda = new TickSuspendLambda(timer, continuation, 1);
                lambda.value = obj;
                return lambda;

        }
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        switch (kind) {
            case 0:
                // The input is cast to the type the kind expects, so an input of another type
                // fails with ClassCastException before any work.
                return ((TickSuspendLambda)this.create(((AccountInfo)input), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
            default:
                return ((TickSuspendLambda)this.create(((Throwable)input), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);

        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended;
        switch (kind) {
            case 0:
                suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.checkResult(result);
                // Only a changed timestamp triggers the callback. For example, with emissions 100,
                // 100, 105, the first only records 100, the second matches and does nothing, and
                // the third stores 105 and calls onTimeChanged once. A null lastTimestamp after
                // the first emission is also only filled in.
                if(this.timer.firstEmission) {
                    this.timer.firstEmission = false;
                    this.timer.lastTimestamp = new Long(((AccountInfo)value).timestamp);
                }
                else if(this.timer.lastTimestamp == null) {
                    this.timer.lastTimestamp = new Long(((AccountInfo)value).timestamp);
                }
                else if(((AccountInfo)value).timestamp != this.timer.lastTimestamp.longValue()) {
                    this.timer.lastTimestamp = new Long(((AccountInfo)value).timestamp);
                    this.timer.onTimeChanged();
                }

                return Unit.INSTANCE;
            default:
                suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.checkResult(result);
                this.timer.errorHandler.handle(((Throwable)value), new ErrorMessageHandler(10));
                return Unit.INSTANCE;

        }
    }
}
