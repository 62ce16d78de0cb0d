/*
 * Holds a single shared instance, created when the class initializes.
 */
package app.core;

public final class DefaultInstanceHolder2 extends EmptyBase3 {
    public static final DefaultInstanceHolder2 INSTANCE;

    public DefaultInstanceHolder2() {
        super();
    }

    static {
        INSTANCE = new DefaultInstanceHolder2();
    }
}
