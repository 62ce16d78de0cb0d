/*
 * A two-argument suspend lambda that, when run, joins a flow taken from a SafeLaunchOwner to a
 * handler held in a MutableState, then launches a collector coroutine in the lifecycle scope of a
 * StateProvider. The variant field chooses which of four adapter and collector classes are used,
 * and create carries it into each copy, so invoke runs a fresh copy with the same behavior. The
 * body never suspends itself: it launches and returns Unit at once, leaving the work to the
 * launched coroutine.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConversionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in create and invokeSuspend: 0, 1 and 2 each have their own branch, and
     * any other value falls to the default branch, which create re-creates as 3.
     */
    public final int variant;
    public final SafeLaunchOwner owner;
    public final StateProvider source;
    /**
     * Holds the handler; invokeSuspend casts its current value to Function1, so the state must
     * hold a Function1 when the body runs or the cast throws ClassCastException.
     */
    public final MutableState lazyFunction;

    /**
     * Arity 2 matches invoke's scope and continuation pair; every branch of the switch assigns the
     * same three fields, so the variant only matters in later calls.
     */
    public ConversionCoroutine(SafeLaunchOwner owner, StateProvider source, MutableState lazyFunction, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        switch (variant) {
            case 1:
                {
                    androidx.lifecycle.Lifecycle.State minActiveState = androidx.lifecycle.Lifecycle.State.DESTROYED;
                    this.owner = owner;
                    this.source = source;
                    this.lazyFunction = lazyFunction;
                    break;
                }
            case 2:
                {
                    androidx.lifecycle.Lifecycle.State minActiveState = androidx.lifecycle.Lifecycle.State.DESTROYED;
                    this.owner = owner;
                    this.source = source;
                    this.lazyFunction = lazyFunction;
                    break;
                }
            case 3:
                {
                    androidx.lifecycle.Lifecycle.State minActiveState = androidx.lifecycle.Lifecycle.State.DESTROYED;
                    this.owner = owner;
                    this.source = source;
                    this.lazyFunction = lazyFunction;
                    break;
                }
            default:
                {
                    androidx.lifecycle.Lifecycle.State minActiveState = androidx.lifecycle.Lifecycle.State.DESTROYED;
                    this.owner = owner;
                    this.source = source;
                    this.lazyFunction = lazyFunction;
                    break;
                }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.variant) {
            case 0:
                {
                    androidx.lifecycle.Lifecycle.State minActiveState = androidx.lifecycle.Lifecycle.State.DESTROYED;
                    MutableState handler = this.lazyFunction;
                    return new ConversionCoroutine(this.owner, this.source, handler, completion, 0);
                }
            case 1:
                {
                    androidx.lifecycle.Lifecycle.State minActiveState = androidx.lifecycle.Lifecycle.State.DESTROYED;
                    MutableState handler = this.lazyFunction;
                    return new ConversionCoroutine(this.owner, this.source, handler, completion, 1);
                }
            case 2:
                {
                    androidx.lifecycle.Lifecycle.State minActiveState = androidx.lifecycle.Lifecycle.State.DESTROYED;
                    MutableState handler = this.lazyFunction;
                    return new ConversionCoroutine(this.owner, this.source, handler, completion, 2);
                }
            default:
                {
                    androidx.lifecycle.Lifecycle.State minActiveState = androidx.lifecycle.Lifecycle.State.DESTROYED;
                    MutableState handler = this.lazyFunction;
                    return new ConversionCoroutine(this.owner, this.source, handler, completion, 3);
                }
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int variant = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (variant) {
            case 0:
                return ((ConversionCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ConversionCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ConversionCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ConversionCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        MutableState handler = this.lazyFunction;
        StateProvider source = this.source;
        SafeLaunchOwner owner = this.owner;
        switch (variant) {
            case 0:
                {
                    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Rethrows if the coroutine was resumed with a failure, before anything is
                    // launched.
                    kotlin.ResultKt.throwOnFailure(result);
                    // The flow handed to the launched block is the one getFlow returns at this
                    // moment.
                    CoroutineScope3 flow = owner.getFlow();
                    androidx.lifecycle.Lifecycle.State minActiveState = androidx.lifecycle.Lifecycle.State.DESTROYED;
                    // Adapts the handler, read once from the state here, into a two-argument
                    // suspend call described as ConversionHolder.suspendConversion0, which the
                    // launched block receives as onEvent.
                    CallbackAdapter3 onEvent = new CallbackAdapter3(2, (Function1) handler.getValue(), ConversionHolder.class, "suspendConversion0",
                            "suspendConversion0(Lkotlin/jvm/functions/Function1;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                            0, 11);
                    // Launches into the lifecycle scope of source, not into the scope this lambda
                    // runs in, and this branch returns Unit right after the call.
                    CoroutineLauncher.launch(ResultUtils.lifecycleScope(source), null, null, new MultiStepCoroutine(flow, source, onEvent, null), 3);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(result);
                    CoroutineScope3 flow = owner.getFlow();
                    androidx.lifecycle.Lifecycle.State minActiveState = androidx.lifecycle.Lifecycle.State.DESTROYED;
                    CallbackAdapter3 onEvent = new CallbackAdapter3(2, (Function1) handler.getValue(), ConversionHolder.class, "suspendConversion0",
                            "suspendConversion0(Lkotlin/jvm/functions/Function1;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                            0, 23);
                    // Same wiring as variant 0, but the launched block is a
                    // RepeatOnLifecycleLambda.
                    CoroutineLauncher.launch(ResultUtils.lifecycleScope(source), null, null, new RepeatOnLifecycleLambda(flow, source, onEvent, null), 3);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(result);
                    CoroutineScope3 flow = owner.getFlow();
                    androidx.lifecycle.Lifecycle.State minActiveState = androidx.lifecycle.Lifecycle.State.DESTROYED;
                    // Variant 2 uses a DispatchingFunction2 adapter and launches a
                    // LifecycleRepeatBlock; the adapter arguments match the other branches apart
                    // from the final number.
                    DispatchingFunction2 onEvent = new DispatchingFunction2(2, (Function1) handler.getValue(), ConversionHolder.class, "suspendConversion0",
                            "suspendConversion0(Lkotlin/jvm/functions/Function1;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                            0, 15);
                    CoroutineLauncher.launch(ResultUtils.lifecycleScope(source), null, null, new LifecycleRepeatBlock(flow, source, onEvent, null), 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(result);
                    CoroutineScope3 flow = owner.getFlow();
                    androidx.lifecycle.Lifecycle.State minActiveState = androidx.lifecycle.Lifecycle.State.DESTROYED;
                    // Reached by any variant other than 0, 1 and 2; it pairs a
                    // SuspendFunctionReferenceAlt adapter with a RefreshSuspendLambda2.
                    SuspendFunctionReferenceAlt onEvent = new SuspendFunctionReferenceAlt(2, (Function1) handler.getValue(), ConversionHolder.class, "suspendConversion0",
                            "suspendConversion0(Lkotlin/jvm/functions/Function1;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                            0, 0);
                    CoroutineLauncher.launch(ResultUtils.lifecycleScope(source), null, null, new RefreshSuspendLambda2(flow, source, onEvent, null), 3);
                    return Unit.INSTANCE;
                }
        }
    }
}
