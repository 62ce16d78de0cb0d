/*
 * Chooses whether an intrinsic size query asks for the minimum or the maximum measurement.
 */
package app.core;

public enum IntrinsicSizeMode {
    Min,
    Max
}
