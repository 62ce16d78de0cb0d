/*
 * Shared singleton instance with no state or behaviour of its own.
 */
package app.core;

public final class DefaultSentinel {
    public static final DefaultSentinel INSTANCE = new DefaultSentinel();
}
