/*
 * Shared singleton KeyProvider that adds no members of its own.
 */
package app.core;

public final class DefaultKeyProvider implements KeyProvider {
    public static final DefaultKeyProvider INSTANCE = new DefaultKeyProvider();
}
