/*
 * Tracks which keyframe of a list covers a progress value and caches it as currentKeyframe, so a
 * new lookup runs only when progress leaves that keyframe's range. needsUpdate(), also reached
 * through isAfterProgress(), moves the current keyframe. containsProgress() remembers the last
 * keyframe/progress pair so it can report an exact repeat.
 */
package app.core;

import java.util.List;

public final class KeyframeTrack implements KeyframeSource {
    public KeyframeValue currentKeyframe;
    public KeyframeValue previousKeyframe = null;
    public final List<KeyframeValue> keyframes;
    public float lastProgress = -1.0f;

    /**
     * currentKeyframe is still null during this first lookup, so findKeyframe's skip test excludes
     * nothing.
     */
    public KeyframeTrack(List list) {
        this.keyframes = list;
        this.currentKeyframe = findKeyframe(0.0f);
    }

    /**
     * Returns the keyframe from ListHelpers.getFromEnd(1, ...) once progress reaches that
     * keyframe's start. Otherwise it scans indices size-2 down to 1 for one with start ≤ progress
     * < end, skipping the current keyframe, and falls back to index 0 with no range check.
     * Example: with ranges [0,0.5), [0.5,0.8), [0.8,1], progress 0.6 returns index 1, while 0.3 or
     * -0.2 return index 0.
     */
    public final KeyframeValue findKeyframe(float progress) {
        List<KeyframeValue> keyframes = this.keyframes;
        KeyframeValue keyframeVal = (KeyframeValue) ListHelpers.getFromEnd(1, keyframes);
        if (progress >= keyframeVal.getStartProgress()) {
            return keyframeVal;
        }
        int size = keyframes.size();
        for (int i = size - 2; i >= 1; i--) {
            KeyframeValue keyframeVal2 = keyframes.get(i);
            if (this.currentKeyframe != keyframeVal2 && progress >= keyframeVal2.getStartProgress() && progress < keyframeVal2.getEndProgress()) {
                return keyframeVal2;
            }
        }
        return keyframes.get(0);
    }

    /**
     * previousKeyframe starts null, so the first call normally records state and returns false.
     */
    @Override // app.core.KeyframeSource
    public final boolean containsProgress(float progress) {
        if (this.previousKeyframe == this.currentKeyframe && this.lastProgress == progress) {
            return true;
        }
        this.previousKeyframe = this.currentKeyframe;
        this.lastProgress = progress;
        return false;
    }

    @Override // app.core.KeyframeSource
    public final boolean isEmpty() {
        return false;
    }

    @Override // app.core.KeyframeSource
    public final KeyframeValue getCurrentKeyframe() {
        return this.currentKeyframe;
    }

    @Override // app.core.KeyframeSource
    public final float getEndProgress() {
        return ((KeyframeValue) ListHelpers.getFromEnd(1, this.keyframes)).getEndProgress();
    }

    @Override // app.core.KeyframeSource
    public final float getStartProgress() {
        return this.keyframes.get(0).getStartProgress();
    }

    @Override // app.core.KeyframeSource
    public final boolean isAfterProgress(float progress) {
        return needsUpdate(progress);
    }

    /**
     * Returns true and switches keyframe when progress falls outside [start, end) of the current
     * keyframe. Inside that range it returns true only for a non-static keyframe.
     */
    public final boolean needsUpdate(float progress) {
        if (progress < this.currentKeyframe.getStartProgress() || progress >= this.currentKeyframe.getEndProgress()) {
            this.currentKeyframe = findKeyframe(progress);
            return true;
        }
        return !this.currentKeyframe.isStatic();
    }
}
