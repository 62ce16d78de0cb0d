/*
 * Seven recomposition states; ordinals follow declaration order, so reordering changes ordinal and
 * compareTo results.
 */
package app.core;

public enum RecomposeState {
    Invalid,
    Cancelled,
    InitialPending,
    RecomposePending,
    Recomposing,
    ApplyPending,
    Applied,
}
