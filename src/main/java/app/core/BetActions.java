package app.core;

/** A holder of static helpers that the shrinker merged here; callers keep calling them through it. */
public final class BetActions {
    private BetActions() {
    }

    /** Rethrows the failure a coroutine step was resumed with; any other value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
