/*
 * Shared singleton Config implementation that adds no members of its own.
 */
package app.core;

public final class DefaultConfig2 implements Config {
    public static final DefaultConfig2 INSTANCE = new DefaultConfig2();
}
