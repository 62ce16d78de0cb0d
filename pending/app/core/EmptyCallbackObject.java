/*
 * A stateless ValidationError with one shared instance, INSTANCE, created when the class loads.
 */
package app.core;

public final class EmptyCallbackObject implements ValidationError {
   public static final EmptyCallbackObject INSTANCE;

    static {
        EmptyCallbackObject instance = new EmptyCallbackObject();
        INSTANCE = instance;
    }
}
