/*
 * Provider that returns its own shared INSTANCE from every get() call.
 */
package app.core;

public final class SharedInstance implements javax.inject.Provider {
    public static final SharedInstance INSTANCE = new SharedInstance();

    @Override
    public Object get() {
        return INSTANCE;
    }
}
