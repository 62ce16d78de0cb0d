/*
 * Adapts a stored suspend lambda to ValueCollector so it can receive emitted values. Each emit
 * casts the lambda to the type chosen by kind and calls it with the value and the caller's
 * continuation. If the lambda suspends, the suspension marker is passed up; otherwise the lambda's
 * own return value is discarded and Unit is returned. kind and lambda are set once in the
 * constructor and must agree, because a mismatched pair throws ClassCastException on the first
 * emit.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SuspendLambdaWrapper implements ValueCollector {
    /**
     * Maps to the lambda's cast type: 0 ViewStateCollector3; 1–2 BuyGamePopupCollector; 3, 4, 7, 8
     * CoroutineEventHandler; 5–6 StateCollectCoroutine; 10, 11, 17, 24 UiEffectLambda; 13–14
     * ResultCollectLambda; 15–16 EventCollectLambda; 23 BooleanSuspendLambda; every other value,
     * including any outside 0 to 28, uses Presenter.
     */
    public final int kind;
    /**
     * Kept as Object and cast again on every emit; nothing checks the type when the wrapper is
     * built.
     */
    public final Object lambda;

    /**
     * The lambda comes first and kind second, the reverse of the field order.
     */
    public SuspendLambdaWrapper(Object obj, int i) {
        this.kind = i;
        this.lambda = obj;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Every branch has the same shape and differs only in the cast, so adding a kind means
        // adding a case with the matching lambda type.
        switch (this.kind) {
            case 0: {
                Object result = ((ViewStateCollector3)this.lambda).invoke(value, continuation);
                // The suspension marker must pass up unchanged so the caller suspends and is later
                // resumed through the continuation. Any other return, for example a result the
                // lambda computed, becomes Unit.
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 1: {
                // Cases 1 and 2 both cast to BuyGamePopupCollector; which stored lambda runs
                // depends only on the object passed to the constructor.
                Object result = ((BuyGamePopupCollector)this.lambda).invoke(value, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 2: {
                Object result = ((BuyGamePopupCollector)this.lambda).invoke(value, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 3: {
                // Cases 3, 4, 7 and 8 share this cast, and each of them maps a non-suspended
                // result to Unit in the same way.
                Object result = ((CoroutineEventHandler)this.lambda).invoke(value, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 4: {
                Object result = ((CoroutineEventHandler)this.lambda).invoke(value, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 5: {
                // Cases 5 and 6 pass the continuation straight through, so any suspension point
                // inside the lambda resumes the caller that called emit.
                Object result = ((StateCollectCoroutine)this.lambda).invoke(value, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 6: {
                Object result = ((StateCollectCoroutine)this.lambda).invoke(value, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 7: {
                Object result = ((CoroutineEventHandler)this.lambda).invoke(value, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 8: {
                Object result = ((CoroutineEventHandler)this.lambda).invoke(value, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 9: {
                // Presenter is the cast for more kinds than any other type: 9, 12, 18 to 22, 25 to
                // 28, and the default.
                Object result = ((Presenter)this.lambda).invoke(value, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 10: {
                Object result = ((UiEffectLambda)this.lambda).invoke(value, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 11: {
                Object result = ((UiEffectLambda)this.lambda).invoke(value, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 12: {
                Object result = ((Presenter)this.lambda).invoke(value, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 13: {
                // Cases 13 and 14 return the lambda's value only when it is the suspension marker.
                Object result = ((ResultCollectLambda)this.lambda).invoke(value, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 14: {
                Object result = ((ResultCollectLambda)this.lambda).invoke(value, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 15: {
                Object result = ((EventCollectLambda)this.lambda).invoke(value, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 16: {
                Object result = ((EventCollectLambda)this.lambda).invoke(value, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 17: {
                Object result = ((UiEffectLambda)this.lambda).invoke(value, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 18: {
                Object result = ((Presenter)this.lambda).invoke(value, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 19: {
                Object result = ((Presenter)this.lambda).invoke(value, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 20: {
                Object result = ((Presenter)this.lambda).invoke(value, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 21: {
                Object result = ((Presenter)this.lambda).invoke(value, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 22: {
                Object result = ((Presenter)this.lambda).invoke(value, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 23: {
                // The lambda's own result, whatever it computed, is replaced with Unit unless it
                // signals suspension.
                Object result = ((BooleanSuspendLambda)this.lambda).invoke(value, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 24: {
                Object result = ((UiEffectLambda)this.lambda).invoke(value, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 25: {
                Object result = ((Presenter)this.lambda).invoke(value, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 26: {
                Object result = ((Presenter)this.lambda).invoke(value, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 27: {
                Object result = ((Presenter)this.lambda).invoke(value, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 28: {
                Object result = ((Presenter)this.lambda).invoke(value, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                // Negative kinds and kinds above 28 land here and are treated as Presenter
                // lambdas.
                Object result = ((Presenter)this.lambda).invoke(value, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
