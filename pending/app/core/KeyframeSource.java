/*
 * A read-only view of a keyframe set: its progress range, whether a progress lies inside or past
 * it, its current keyframe, and emptiness.
 */
package app.core;

public interface KeyframeSource {
    public abstract boolean containsProgress(float progress);

    public abstract float getEndProgress();

    public abstract KeyframeValue getCurrentKeyframe();

    public abstract float getStartProgress();

    public abstract boolean isAfterProgress(float progress);

    public abstract boolean isEmpty();
}
