package app.core;

/** Holder of merged static throw helpers (state-machine and precondition failures). */
public final class CoroutineErrors {
    private CoroutineErrors() {
    }

    public static void illegalState(String message) { throw new IllegalStateException(message); }
    public static void throwIllegalState(String message) { throw new IllegalStateException(message); }
    public static void fail(String message) { throw new IllegalStateException(message); }
    public static void illegalArgument(String message) { throw new IllegalArgumentException(message); }
}
