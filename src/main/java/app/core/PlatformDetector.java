/*
 * Checks once, at class load, whether code runs on a real Android runtime. It looks up
 * libcore.io.Memory and Robolectric by name. isAndroidRuntime is true only when the first class
 * exists and the second does not.
 */
package app.core;

public abstract class PlatformDetector {
    public static final Class memoryClass;
    public static final boolean isRobolectric;

    public static boolean isAndroidRuntime() {
        return memoryClass != null && !isRobolectric;
    }

    static {
        Class<?> clazz = null;

        // Any Throwable from the lookup, not only ClassNotFoundException, leaves the reference
        // null.
        try {
            clazz = Class.forName("libcore.io.Memory");
        } catch (Throwable ignored) {}

        memoryClass = clazz;

        clazz = null;
        try {
            clazz = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable ignored) {}

        isRobolectric = clazz != null;
    }
}
