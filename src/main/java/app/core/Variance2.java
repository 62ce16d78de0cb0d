/*
 * Three variance kinds: invariant, in and out.
 */
package app.core;

public enum Variance2 {
    INVARIANT, IN, OUT
}
