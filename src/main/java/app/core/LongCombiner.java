/*
 * Single-method contract that merges two long values into one long result.
 */
package app.core;

public interface LongCombiner {
    long combine(long first, long second);
}
