/*
 * Keeps an animated progress value in Compose snapshot state, so anything that reads it is updated
 * when it changes. advanceFrame is the per-frame step. It turns the time since the last frame into
 * progress over the clip duration and moves rawValue that far in the current direction. Each time
 * the value runs past an end it adds to frameCount and wraps, and it stops at maxFrames.
 * updateValue writes rawValue, then value, snapping value to the clip's frame grid when stepping
 * is on. getValue exposes value, and SliderStateComputation supplies the derived direction and
 * maxOffset.
 */
package app.core;

import kotlin.Lazy;

public final class AnimatedSliderState implements Lazy {
    public final androidx.compose.runtime.MutableState animationSpec;
    public final ComputedValue direction;
    public final androidx.compose.runtime.MutableState frameCount;
    public final androidx.compose.runtime.MutableState isAnimating;
    public final androidx.compose.runtime.MutableState isReversed;
    public final androidx.compose.runtime.MutableState isStepped;
    public final androidx.compose.runtime.MutableState lastFrameTime;
    public final androidx.compose.runtime.MutableState maxIterations;
    public final ComputedValue maxOffset;
    public final MutexLock mutex;
    public final androidx.compose.runtime.MutableState pendingAnimation;
    public final androidx.compose.runtime.MutableState rawValue;
    public final androidx.compose.runtime.MutableState speed;
    public final androidx.compose.runtime.MutableState value;

    public AnimatedSliderState() {
        Boolean falseValue = Boolean.FALSE;
        this.isAnimating = androidx.compose.runtime.d.j(falseValue);
        this.frameCount = androidx.compose.runtime.d.j(1);
        this.maxIterations = androidx.compose.runtime.d.j(1);
        this.isReversed = androidx.compose.runtime.d.j(falseValue);
        this.pendingAnimation = androidx.compose.runtime.d.j(null);
        this.speed = androidx.compose.runtime.d.j(1.0f);
        this.isStepped = androidx.compose.runtime.d.j(falseValue);
        this.direction = androidx.compose.runtime.d.d(new SliderStateComputation(this, 1));
        this.animationSpec = androidx.compose.runtime.d.j(null);
        Float zero = 0.0f;
        this.rawValue = androidx.compose.runtime.d.j(zero);
        this.value = androidx.compose.runtime.d.j(zero);
        // Long.MIN_VALUE means no frame has been seen yet; advanceFrame counts the first frame as
        // zero elapsed time.
        this.lastFrameTime = androidx.compose.runtime.d.j(Long.MIN_VALUE);
        this.maxOffset = androidx.compose.runtime.d.d(new SliderStateComputation(this, 0));
        androidx.compose.runtime.d.d(new SliderStateComputation(this, 2));
        this.mutex = new MutexLock();
    }

    /**
     * Returns false once the pass limit maxFrames is reached and true otherwise. With no clip set
     * it returns true at once, without touching lastFrameTime or the value.
     */
    public static final boolean advanceFrame(AnimatedSliderState state, int maxFrames, long frameTimeNanos) {
        AnimationClip clip = (AnimationClip)((SnapshotValue)state.animationSpec).getValue();
        if(clip == null) {
            return true;
        }
        long previousTime = ((Number)((SnapshotValue)state.lastFrameTime).getValue()).longValue();
        long elapsed = previousTime == 0x8000000000000000L ? 0L : frameTimeNanos - previousTime;
        ((SnapshotValue)state.lastFrameTime).setValue(frameTimeNanos);
        if(((SnapshotValue)state.pendingAnimation).getValue() != null) {
            FirebaseTask.throwClassCast();
            return false;
        }
        float progress = elapsed / 1000000L / clip.getDuration();
        float delta = ((Number)state.direction.getValue()).floatValue() * progress;
        float overflow;
        // overflow is how far the moved value lies past the end it is heading for: below 0 when
        // direction is negative, above 1 otherwise. A negative overflow means no end was crossed.
        if(((Number)state.direction.getValue()).floatValue() < 0.0f) {
            overflow = 0.0f - (((Number)((SnapshotValue)state.rawValue).getValue()).floatValue() + delta);
        }
        else {
            overflow = ((Number)((SnapshotValue)state.rawValue).getValue()).floatValue() + delta - 1.0f;
        }
        if(overflow < 0.0f) {
            // When no end is crossed, the old rawValue is clamped into 0..1 before delta is added,
            // so a value left outside the range is pulled back first.
            state.updateValue(Ranges.clamp(((Number)((SnapshotValue)state.rawValue).getValue()).floatValue(), 0.0f, 1.0f) + delta);
            return true;
        }
        // Each whole unit of overflow is one more full pass, plus one for crossing the end itself.
        // For example, direction 1, rawValue 0.9 and delta 0.25 give overflow 0.15, wholeSteps 0
        // and passed 1.
        int wholeSteps = (int)(overflow / 1.0f);
        int passed = wholeSteps + 1;
        // When the passes would exceed maxFrames, the value is pinned to maxOffset, the count to
        // maxFrames, and false is returned.
        if(state.getFrameCount() + passed > maxFrames) {
            state.updateValue(state.getMaxOffset());
            state.setFrameCount(maxFrames);
            return false;
        }
        state.setFrameCount(state.getFrameCount() + passed);
        float remainder = overflow - ((float)wholeSteps) * 1.0f;
        // The leftover restarts from the far end. With direction -1, rawValue 0.1 and delta -0.25,
        // overflow is 0.15 and value becomes 1 - 0.15 = 0.85. Going forward, the same remainder
        // gives 0.15.
        state.updateValue(((Number)state.direction.getValue()).floatValue() < 0.0f ? 1.0f - remainder : 0.0f + remainder);
        return true;
    }

    public final float getMaxOffset() {
        return ((Number)this.maxOffset.getValue()).floatValue();
    }

    public final int getFrameCount() {
        return ((Number)((SnapshotValue)this.frameCount).getValue()).intValue();
    }

    @Override  // app.core.LazyValue
    public final Object getValue() {
        return ((Number)((SnapshotValue)this.value).getValue()).floatValue();
    }

    public static final void setAnimating(AnimatedSliderState state, boolean z) {
        ((SnapshotValue)state.isAnimating).setValue(z);
    }

    public final void setFrameCount(int v) {
        ((SnapshotValue)this.frameCount).setValue(v);
    }

    /**
     * rawValue always keeps the exact f. value gets f snapped down to a multiple of 1 / frameRate,
     * but only when isStepped is on and a clip is set. With frameRate 10 and f 0.37, the step is
     * 0.1 and value becomes about 0.3.
     */
    public final void updateValue(float f) {
        ((SnapshotValue)this.rawValue).setValue(f);
        if((Boolean)((SnapshotValue)this.isStepped).getValue()) {
            AnimationClip clip = (AnimationClip)((SnapshotValue)this.animationSpec).getValue();
            if(clip != null) {
                float f1 = 1.0f / clip.frameRate;
                f -= f % f1;
            }
        }
        ((SnapshotValue)this.value).setValue(f);
    }
}
