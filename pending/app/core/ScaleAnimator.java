/*
 * Updates a MotionState from d = startValue - factor. The offset is d × index × size. The scale
 * goes from 1.0 at d = 0 down to 0.6 once |d| reaches 1; for example, startValue 2, factor 1.5,
 * index 1 and size 100 give an offset of 50 and a scale of 0.8.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaleAnimator implements Function1 {
    public final float size;
    public final int startValue;
    public final double factor;
    public final int index;

    public ScaleAnimator(int startValue, double factor, int index, float size) {
        this.startValue = startValue;
        this.factor = factor;
        this.index = index;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj) {
        MotionState motionState = (MotionState) obj;
        motionState.getClass();
        // Despite its name, max is just the signed difference; min(|max|, 1) is what caps the
        // scale effect.
        float max = (float) (this.startValue - this.factor);
        float f = this.index;
        float f2 = max * f * this.size;
        motionState.setOffset(f2);
        motionState.setScale((1.0f - Math.min(Math.abs(max), 1.0f)) * 0.4f + 0.6f);
        return Unit.INSTANCE;
    }
}
