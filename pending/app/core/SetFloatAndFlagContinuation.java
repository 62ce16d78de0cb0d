/*
 * A suspend block that resets an AnimatedSliderState in one pass with no suspension point. It
 * publishes a new AnimationConfig, sets the target value, sets the frame count to 1 and clears the
 * animating flag. When animate is true it also writes Long.MIN_VALUE into lastFrameTime. invoke
 * builds a fresh copy bound to the given continuation and runs it at once.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SetFloatAndFlagContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final AnimatedSliderState state;
    public final AnimationConfig value;
    public final float targetValue;
    public final boolean animate;

    public SetFloatAndFlagContinuation(AnimatedSliderState animatedSliderState, AnimationConfig animationConfig, float f, boolean z, Continuation continuation) {
        super(1, continuation);
        this.state = animatedSliderState;
        this.value = animationConfig;
        this.targetValue = f;
        this.animate = z;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // create copies all four captured values, so each invoke runs on its own instance and
        // leaves this one reusable for later calls.
        SetFloatAndFlagContinuation setFloatAndFlagContinuation = new SetFloatAndFlagContinuation(this.state, this.value, this.targetValue, this.animate, continuation);
        return setFloatAndFlagContinuation;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((SetFloatAndFlagContinuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the resumed value is a failure, before any slider state is
        // touched.
        kotlin.ResultKt.throwOnFailure(obj);
        AnimatedSliderState animatedSliderState = this.state;
        ((kotlinx.coroutines.flow.MutableStateFlow) animatedSliderState.animationSpec).setValue(this.value);
        animatedSliderState.updateValue(this.targetValue);
        animatedSliderState.setFrameCount(1);
        AnimatedSliderState.setAnimating(animatedSliderState, false);
        // When animate is false, lastFrameTime keeps whatever value it had before.
        if (this.animate) {
            ObservableValue lastFrameTime = animatedSliderState.lastFrameTime;
            Long lValueOf = Long.MIN_VALUE;
            ((kotlinx.coroutines.flow.MutableStateFlow) lastFrameTime).setValue(lValueOf);
        }
        return Unit.INSTANCE;
    }
}
