/*
 * Single shared AbstractEventBase subclass instance, created once when the class initializes.
 */
package app.core;

public final class DefaultInstance extends AbstractEventBase {
    public static final DefaultInstance INSTANCE;
    static {
        DefaultInstance defaultInstance = new DefaultInstance();
        INSTANCE = defaultInstance;
    }
}
