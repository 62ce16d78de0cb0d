/*
 * Precomputes a cubic Bezier easing curve from (0,0) to (1,1), with x control points 0.175 and
 * 0.35 and y control points 0.5 and 1.0, as 101 samples of y at evenly spaced x. It then turns a
 * progress value into an interpolated position and slope.
 */
package app.core;

import kotlin.ranges.RangesKt;

public abstract class CubicBezierEasing {
    /**
     * Entry i holds the eased value at x = i/100 for i from 0 to 100, so index i+1 is valid for
     * every i below 100.
     */
    public static final float[] lookupTable = new float[101];

    // Samples the curve in 100 steps, finding each curve parameter by bisection.
    static {
        float[] inverseTable = new float[101];
        float start = 0.0F;
        // The lower bisection bounds carry over between targets: each target x is larger than the
        // last, so the matching parameter cannot be smaller and the search keeps its previous
        // start.
        float inverseStart = 0.0F;
        for (int i = 0; i < 100; i++) {
            float target = i / 100.0F;
            float end = 1.0F;
            float t;
            float oneMinusT;
            float weight;
            float tCubed;
            while (true) {
                t = (end - start) / 2.0F + start;
                oneMinusT = 1.0F - t;
                weight = t * 3.0F * oneMinusT;
                tCubed = t * t * t;
                float x = (t * 0.35000002F + oneMinusT * 0.175F) * weight + tCubed;
                if (Math.abs(x - target) < 1e-05) {
                    break;
                }
                if (x > target) {
                    end = t;
                    continue;
                }
                start = t;
            }
            lookupTable[i] = (oneMinusT * 0.5F + t) * weight + tCubed;
            float inverseEnd = 1.0F;
            float u;
            float oneMinusU;
            float inverseWeight;
            float uCubed;
            while (true) {
                u = (inverseEnd - inverseStart) / 2.0F + inverseStart;
                oneMinusU = 1.0F - u;
                inverseWeight = u * 3.0F * oneMinusU;
                uCubed = u * u * u;
                float y = (oneMinusU * 0.5F + u) * inverseWeight + uCubed;
                if (Math.abs(y - target) < 1e-05) {
                    break;
                }
                if (y > target) {
                    inverseEnd = u;
                    continue;
                }
                inverseStart = u;
            }
            inverseTable[i] = (u * 0.35000002F + oneMinusU * 0.175F) * inverseWeight + uCubed;
        }
        // The loop stops at i = 99, so the end point is set to exactly 1 here.
        inverseTable[100] = 1.0F;
        lookupTable[100] = 1.0F;
    }

    /**
     * Clamps progress to [0,1], takes the sample below it and uses the slope to the next sample as
     * velocity, with position from CommonUtils.linearAt. Example: 0.257 gives i = 25, start 0.25
     * and velocity (table[26] - table[25]) / 0.01; progress 1 gives position 1 and velocity 0.
     */
    public static FlingResult fromProgress(float progress) {
        float velocity = 0.0F;
        float position = 1.0F;
        float clamped = RangesKt.coerceIn(progress, 0.0F, 1.0F);
        int i = (int) (100.0F * clamped);
        if (i < 100) {
            float start = i / 100.0F;
            int next = i + 1;
            float[] table = CubicBezierEasing.lookupTable;
            float value = table[i];
            velocity = (table[next] - value) / (next / 100.0F - start);
            position = CommonUtils.linearAt(clamped, start, velocity, value);
        }
        return new FlingResult(position, velocity);
    }
}
