/*
 * Adapts one flow collector to many kinds of receiver. emit passes each value to dispatch, which
 * picks a receiver type by kind, casts the receiver and invokes it with the value and the
 * continuation. Kind 2 instead sets a slider position directly and never suspends. Every other
 * kind returns COROUTINE_SUSPENDED when the receiver suspends, so the emitting flow suspends too,
 * and Unit when the call has completed. A kind paired with a receiver of another type fails with
 * ClassCastException when the first value arrives.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SuspendInvoker implements FlowCollector {
    /**
     * Fixed at construction. Values 0 to 28 have their own cases; any other value, including a
     * negative one, goes to the SuspendResult default.
     */
    public final int kind;
    /**
     * Must match the type its kind expects; nothing checks this until emit runs.
     */
    public final Object receiver;

    /**
     * Takes the receiver first and the kind second, the reverse of the field order.
     */
    public SuspendInvoker(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        return dispatch(value, continuation);
    }

    public final Object dispatch(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Returning the suspension marker unchanged lets the coroutine machinery resume
                // the emitter later. Any other result is dropped and replaced by Unit.
                Object invoke = ((SuspendFunctionOne) this.receiver).invoke(value, continuation);
                if (invoke == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return invoke;
                }
                return Unit.INSTANCE;
            case 1:
                Object invoke2 = ((SuspendFunctionOne) this.receiver).invoke(value, continuation);
                if (invoke2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return invoke2;
                }
                return Unit.INSTANCE;
            case 2:
                // The value must be a Number of any type, narrowed to float; a double 0.75 arrives
                // as 0.75f.
                float s = ((Number) value).floatValue();
                float v = s;
                ((SliderBinding) this.receiver).track.setPosition(v);
                return Unit.INSTANCE;
            case 3:
                // Kinds 3 and 4 share the SuspendAction receiver and behave identically here.
                Object invoke3 = ((SuspendAction) this.receiver).invoke(value, continuation);
                if (invoke3 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return invoke3;
                }
                return Unit.INSTANCE;
            case 4:
                Object invoke4 = ((SuspendAction) this.receiver).invoke(value, continuation);
                if (invoke4 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return invoke4;
                }
                return Unit.INSTANCE;
            case 5:
                // Kinds 5 to 8 all expect a SuspendHandler and differ in nothing else here.
                Object invoke5 = ((SuspendHandler) this.receiver).invoke(value, continuation);
                if (invoke5 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return invoke5;
                }
                return Unit.INSTANCE;
            case 6:
                Object invoke6 = ((SuspendHandler) this.receiver).invoke(value, continuation);
                if (invoke6 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return invoke6;
                }
                return Unit.INSTANCE;
            case 7:
                Object invoke7 = ((SuspendHandler) this.receiver).invoke(value, continuation);
                if (invoke7 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return invoke7;
                }
                return Unit.INSTANCE;
            case 8:
                Object invoke8 = ((SuspendHandler) this.receiver).invoke(value, continuation);
                if (invoke8 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return invoke8;
                }
                return Unit.INSTANCE;
            case 9:
                // Kinds 9 to 11 expect a StateCollector.
                Object invoke9 = ((StateCollector) this.receiver).invoke(value, continuation);
                if (invoke9 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return invoke9;
                }
                return Unit.INSTANCE;
            case 10:
                Object invoke10 = ((StateCollector) this.receiver).invoke(value, continuation);
                if (invoke10 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return invoke10;
                }
                return Unit.INSTANCE;
            case 11:
                Object invoke11 = ((StateCollector) this.receiver).invoke(value, continuation);
                if (invoke11 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return invoke11;
                }
                return Unit.INSTANCE;
            case 12:
                // Kind 12 is the only one that uses a SharedFlowCollector.
                Object invoke12 = ((SharedFlowCollector) this.receiver).invoke(value, continuation);
                if (invoke12 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return invoke12;
                }
                return Unit.INSTANCE;
            case 13:
                // Kinds 13, 14 and 28 expect a DispatchingFunction2, the same wrapper type that
                // the casino view model builds around its scroll handler.
                Object invoke13 = ((DispatchingFunction2) this.receiver).invoke(value, continuation);
                if (invoke13 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return invoke13;
                }
                return Unit.INSTANCE;
            case 14:
                Object invoke14 = ((DispatchingFunction2) this.receiver).invoke(value, continuation);
                if (invoke14 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return invoke14;
                }
                return Unit.INSTANCE;
            case 15:
                // Kinds 15 to 17 expect a SuspendCallback.
                Object invoke15 = ((SuspendCallback) this.receiver).invoke(value, continuation);
                if (invoke15 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return invoke15;
                }
                return Unit.INSTANCE;
            case 16:
                Object invoke16 = ((SuspendCallback) this.receiver).invoke(value, continuation);
                if (invoke16 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return invoke16;
                }
                return Unit.INSTANCE;
            case 17:
                Object invoke17 = ((SuspendCallback) this.receiver).invoke(value, continuation);
                if (invoke17 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return invoke17;
                }
                return Unit.INSTANCE;
            case 18:
                // Kinds 18 to 20 expect a SuspendItemHandler.
                Object invoke18 = ((SuspendItemHandler) this.receiver).invoke(value, continuation);
                if (invoke18 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return invoke18;
                }
                return Unit.INSTANCE;
            case 19:
                Object invoke19 = ((SuspendItemHandler) this.receiver).invoke(value, continuation);
                if (invoke19 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return invoke19;
                }
                return Unit.INSTANCE;
            case 20:
                Object invoke20 = ((SuspendItemHandler) this.receiver).invoke(value, continuation);
                if (invoke20 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return invoke20;
                }
                return Unit.INSTANCE;
            case 21:
                // Kinds 21 and 22 expect a SuspendTransformer.
                Object invoke21 = ((SuspendTransformer) this.receiver).invoke(value, continuation);
                if (invoke21 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return invoke21;
                }
                return Unit.INSTANCE;
            case 22:
                Object invoke22 = ((SuspendTransformer) this.receiver).invoke(value, continuation);
                if (invoke22 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return invoke22;
                }
                return Unit.INSTANCE;
            case 23:
                // Kinds 23 to 25 expect a SuspendObserver.
                Object invoke23 = ((SuspendObserver) this.receiver).invoke(value, continuation);
                if (invoke23 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return invoke23;
                }
                return Unit.INSTANCE;
            case 24:
                Object invoke24 = ((SuspendObserver) this.receiver).invoke(value, continuation);
                if (invoke24 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return invoke24;
                }
                return Unit.INSTANCE;
            case 25:
                Object invoke25 = ((SuspendObserver) this.receiver).invoke(value, continuation);
                if (invoke25 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return invoke25;
                }
                return Unit.INSTANCE;
            case 26:
                // Kinds 26 and 27 expect a SuspendListener.
                Object invoke26 = ((SuspendListener) this.receiver).invoke(value, continuation);
                if (invoke26 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return invoke26;
                }
                return Unit.INSTANCE;
            case 27:
                Object invoke27 = ((SuspendListener) this.receiver).invoke(value, continuation);
                if (invoke27 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return invoke27;
                }
                return Unit.INSTANCE;
            case 28:
                // Kind 28 comes after the listener kinds but is handled exactly like 13 and 14.
                Object invoke28 = ((DispatchingFunction2) this.receiver).invoke(value, continuation);
                if (invoke28 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return invoke28;
                }
                return Unit.INSTANCE;
            default:
                // Reached by any kind outside 0 to 28, such as 29 or -1, and expects a
                // SuspendResult receiver.
                Object invoke29 = ((SuspendResult) this.receiver).invoke(value, continuation);
                if (invoke29 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return invoke29;
                }
                return Unit.INSTANCE;
        }
    }
}
