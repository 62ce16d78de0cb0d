/*
 * Holds scroll state for a paged or indexed view and implements ScrollableController. Scrolling,
 * raw deltas and the in-progress flag are all passed to one DraggableStateHolder. The index,
 * offset, count and limit are kept in MutableIntStateImpl holders. The two bound checks are
 * derived states built from ScrollBoundCheck, with mode 0 for backward and mode 1 for forward.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimationStateHolder implements ScrollableController {

    public static final Clock DEFAULT_SPEC = new Clock(28, new TimingParams(7, (byte) 0), new DelayFunction(11));
    public float offsetFraction;
    public final MutableIntStateImpl countState;
    public final ErrorHandler8 dragSignal;
    public final MutableIntStateImpl limitState;
    public final DraggableStateHolder animatable;
    public final DerivedState canScrollBackward;
    public final DerivedState canScrollForward;
    public final MutableIntStateImpl indexState;
    public final MutableIntStateImpl offsetState;

    public AnimationStateHolder(int initialPage) {
        // The index starts at the given page, while the offset and count start at 0.
        this.indexState = androidx.compose.runtime.d.g(initialPage);
        this.offsetState = androidx.compose.runtime.d.g(0);
        this.countState = androidx.compose.runtime.d.g(0);
        this.dragSignal = new ErrorHandler8();
        // The limit starts at Integer.MAX_VALUE rather than at 0.
        this.limitState = androidx.compose.runtime.d.g(Integer.MAX_VALUE);
        // The drag holder is built with a DispatchingFunction1 that captures this object and the
        // number 23, so work done by the holder can reach back into this state.
        this.animatable = new DraggableStateHolder(new DispatchingFunction1(this, 23));
        this.canScrollBackward = androidx.compose.runtime.d.d(new ScrollBoundCheck(this, 0));
        this.canScrollForward = androidx.compose.runtime.d.d(new ScrollBoundCheck(this, 1));
    }

    @Override
    public final boolean isScrollInProgress() {
        return this.animatable.isScrollInProgress();
    }

    @Override
    public final boolean canScrollForward() {
        // The derived state is read at call time and unboxed, so a null value would throw
        // NullPointerException.
        return ((Boolean) this.canScrollForward.getValue()).booleanValue();
    }

    @Override
    public final boolean canScrollBackward() {
        return ((Boolean) this.canScrollBackward.getValue()).booleanValue();
    }

    @Override
    public final Object scroll(InputSource inputSource, Function2 function2, kotlin.coroutines.Continuation flowProducer) {
        Object o = this.animatable.scroll(inputSource, function2, flowProducer);
        // Follows the coroutine convention: the suspended marker is passed through unchanged, and
        // any other result from the delegate is replaced by Unit.
        return o == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? o : Unit.INSTANCE;
    }

    @Override
    public final float dispatchRawDelta(float f) {
        return this.animatable.dispatchRawDelta(f);
    }
}
