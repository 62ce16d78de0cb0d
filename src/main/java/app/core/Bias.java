/*
 * Enum of three fixed fractions, 0, 0.5 and 1, held in fraction.
 */
package app.core;

public enum Bias {
    ZERO_BIAS(0.0f),
    HALF_BIAS(0.5f),
    FULL_BIAS(1.0f);
    public final float fraction;

    Bias(float fraction) {
        this.fraction = fraction;
    }
}
