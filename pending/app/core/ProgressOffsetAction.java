/*
 * Applies a progress-driven slide, shadow and clip to a MotionState: translationY grows with
 * progress, and shadow elevation is on only while progress is above zero or reverse is set.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressOffsetAction implements Function1 {
    public final ProgressStateHolder offsetProvider;
    public final boolean reverse;
    public final float offset;
    public final Shape shadowStyle;

    public ProgressOffsetAction(ProgressStateHolder targetOffset, boolean reverse, float offset, Shape shape) {
        this.offsetProvider = targetOffset;
        this.reverse = reverse;
        this.offset = offset;
        this.shadowStyle = shape;
    }

    @Override
    public final Object invoke(Object obj) {
        MotionState drawModifier = (MotionState) obj;
        drawModifier.getClass();
        ProgressStateHolder targetOffset = this.offsetProvider;
        boolean visible = targetOffset.getProgress() > 0.0f || this.reverse;
        // The offset in px times progress, minus the float held in the low 32 bits of size; for
        // example, progress 0.5, 100 px and 40 give 10.
        drawModifier.setTranslationY((targetOffset.getProgress() * drawModifier.toPx(this.offset)) - Float.intBitsToFloat((int) (drawModifier.size & 4294967295L)));
        float strokeWidth = 0.0f;
        if (visible) {
            float scale = ProgressDefaults.shadowElevation;
            // Elevation scales the shared default by screen density; otherwise it stays 0.
            strokeWidth = drawModifier.density.getDensity() * scale;
        }
        drawModifier.setShadowElevation(strokeWidth);
        drawModifier.setShape(this.shadowStyle);
        drawModifier.setClip(true);
        return Unit.INSTANCE;
    }
}
