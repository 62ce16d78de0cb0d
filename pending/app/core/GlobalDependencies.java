/*
 * Holds two process-wide instances created once at class load: a ConfigHolder built from
 * SizeConfig(10), and a SharedFactory.
 */
package app.core;

public abstract class GlobalDependencies {
    public static final ConfigHolder lruCache;
    public static final SharedFactory sharedFactory;

    static {
        lruCache = new ConfigHolder(new SizeConfig(10));
        sharedFactory = new SharedFactory();
    }
}
