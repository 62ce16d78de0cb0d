/*
 * Holds one shared ConfigHolder built from a HolderFactory with argument 16.
 */
package app.core;

public abstract class DefaultCacheHolder {

    public static final ConfigHolder DEFAULT_CACHE = new ConfigHolder(new HolderFactory(16));
}
