/*
 * Builds a `DelegateLastClassLoader` over `path`, which looks in its own path before the parent;
 * `init` does nothing.
 */
package app.core;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaderUtils {
    public static DelegateLastClassLoader createClassLoader(ClassLoader parent, String path) {
        return new DelegateLastClassLoader(path, parent);
    }

    public static void init() {
    }
}
