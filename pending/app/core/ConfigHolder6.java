/*
 * Wraps one ConfigSource and exposes it as the public final delegate field.
 */
package app.core;

public final class ConfigHolder6 {
    public final ConfigSource delegate;

    public ConfigHolder6(ConfigSource source) {
        this.delegate = source;
    }
}
