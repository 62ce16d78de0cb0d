/*
 * Static helpers that always throw the named exception with the given message and never return.
 */
package app.core;

public abstract class Preconditions {
    public static void failIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void failIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
