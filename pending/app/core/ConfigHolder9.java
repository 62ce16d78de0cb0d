/*
 * Holds one SearchContext given at construction as config.
 */
package app.core;

public final class ConfigHolder9 {
    public final SearchContext config;

    public ConfigHolder9(SearchContext searchContext) {
        this.config = searchContext;
    }
}
