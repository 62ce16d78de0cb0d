/*
 * Has no state; its static INSTANCE is the only instance created here.
 */
package app.core;

public final class Sentinel {
    public static final Sentinel INSTANCE = new Sentinel();
}
