/*
 * A single shared Tagged6 instance with no members of its own.
 */
package app.core;

public final class DefaultStrategy implements Tagged6 {
    public static final DefaultStrategy instance = new DefaultStrategy();
}
