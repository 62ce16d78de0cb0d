/*
 * Holds two shared static defaults, a Job and a FontCache.
 */
package app.core;

public abstract class Defaults4 {
    public static final Job DEFAULT_SETTINGS = new Job(0);
    public static final FontCache DEFAULT_DATA = new FontCache(17);
}
