/*
 * Holds one float constant, ln(0.78)/ln(0.9), about 2.358.
 */
package app.core;

public abstract class ScrollDecayConstants {
    public static final float decayFactor = (float) (Math.log(0.78d) / Math.log(0.9d));
}
