/*
 * Computes the part of an offset change that would pass a maximum, shared as a default method by
 * every implementing class.
 */
package app.core;

public interface ClampedDelta {
    DeltaHelper helper = DeltaHelper.INSTANCE;

    /**
     * Returns 0 if the move stays within max, else the overshoot capped by the delta: current 8,
     * max 10, delta 5 gives 13 and returns 3; current 12, delta 1 gives 1.
     */
    default float clampDelta(float offsetDelta, float current, float max) {
        DeltaHelper deltaHelper;
        deltaHelper = this.helper;
        float newOffset;
        deltaHelper.getClass();
        newOffset = current + offsetDelta;

        float maxOffset;
        maxOffset = max;

        if ((((offsetDelta >= 0.0f) && (newOffset <= maxOffset)) || ((offsetDelta < 0.0f) && (newOffset > maxOffset)))) {
            return 0.0f;
        }

        float fullDeltaAbs;
        fullDeltaAbs = Math.abs(offsetDelta);

        float distanceToLimit;
        distanceToLimit = newOffset - maxOffset;

        float distanceAbs;
        distanceAbs = Math.abs(distanceToLimit);

        if (fullDeltaAbs < distanceAbs) {
            return offsetDelta;
        }

        return distanceToLimit;
    }
}
