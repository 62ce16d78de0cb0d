/*
 * Holds one LogTag, built once at class load around a new DependencyFactory5.
 */
package app.core;

public abstract class SharedConfig {
    public static final LogTag sharedInstance;

    static {
        DependencyFactory5 factory = new DependencyFactory5(9);
        sharedInstance = new LogTag(factory);
    }
}
