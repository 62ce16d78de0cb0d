/*
 * Function that casts its argument to MotionState, calls update with the float fixed at
 * construction, then returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueApplier implements Function1 {
    public final float value;

    public ValueApplier(float value) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        MotionState animationState = (MotionState) obj;
        animationState.update(this.value);
        return Unit.INSTANCE;
    }
}
