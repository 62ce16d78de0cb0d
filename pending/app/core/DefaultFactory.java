/*
 * Exposes one shared Factory instance through INSTANCE.
 */
package app.core;

public final class DefaultFactory implements Factory {
    public static final DefaultFactory INSTANCE = new DefaultFactory();
}
