/*
 * Compose update callback that re-renders target at the stored offsets. invoke null-checks the
 * incoming integer but does not otherwise use it. It computes changed flags from a fixed value and
 * passes them, together with the stored flags, to ResultUtils.render.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModelUpdater implements Function2 {
    public final float offsetX;
    public final float offsetY;
    public final ComposableContent target;
    public final int flags;

    public ModelUpdater(float offsetX, float offsetY, ComposableContent target, int i, int i2) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.target = target;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        int changedFlags = Modifiers.updateFlags(385);
        ResultUtils.render(this.offsetX, this.offsetY, this.target, (Composer) obj, changedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
