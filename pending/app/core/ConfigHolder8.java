/*
 * Holds one ConfigStore reference, set once at construction.
 */
package app.core;

public final class ConfigHolder8 {
    public final ConfigStore config;

    public ConfigHolder8(ConfigStore config) {
        this.config = config;
    }
}
