/*
 * Zero constant; loading the class also runs two discarded helper calls.
 */
package app.core;

public abstract class DefaultConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        CoroutineLauncher2.fromLong(4284900966L);
        ComposeUtils.paddingDefault(3, 0.0f);
    }
}
