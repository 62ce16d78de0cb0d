/*
 * Performs a fling by running the given velocity through the decay spec and returning the result
 * converted back into the caller's float units.
 */
package app.core;

public final class FlingDecay implements FlingHandler {
    public final ScrollLogic animation;
    public final ScrollAnimationSpec decay;

    public FlingDecay(ScrollLogic scrollLogic, ScrollAnimationSpec scrollAnimationSpec) {
        this.animation = scrollLogic;
        this.decay = scrollAnimationSpec;
    }

    @Override
    public final float performFling(float f) {
        ScrollLogic scrollLogic = this.animation;
        float abs = Math.abs(f);
        // A zero velocity skips the canContinue check; a nonzero one throws
        // FlingCancelledException when canContinue returns false.
        if (abs != 0.0f && !((Boolean) scrollLogic.canContinue.invoke())) {
            throw new FlingCancelledException("The fling animation was cancelled", 0);
        }
        long nanos = scrollLogic.toNanos(scrollLogic.toVector(f));
        return scrollLogic.toFloatValue(scrollLogic.fromVector(this.decay.computeValue(2, nanos)));
    }
}
