/*
 * Immutable holder for one AppConfig reference, set once at construction.
 */
package app.core;

public final class ConfigHolder5 {
    public final AppConfig config;

    public ConfigHolder5(AppConfig config) {
        this.config = config;
    }
}
