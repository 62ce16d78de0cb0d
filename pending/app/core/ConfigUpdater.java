/*
 * Writes an AggregatorProvidersFilters value into the settings of the ScreenDependencies4 given at
 * construction. A null target or null settings fails with NullPointerException before the write,
 * while the filters themselves may be null.
 */
package app.core;

public final class ConfigUpdater {
    public final ScreenDependencies4 target;

    public ConfigUpdater(ScreenDependencies4 screenDependencies4) {
        screenDependencies4.getClass();
        this.target = screenDependencies4;
    }

    public final void setConfig(AggregatorProvidersFilters aggregatorProvidersFilters) {
        ScreenDependencies4 screenDependencies4 = this.target;
        screenDependencies4.getClass();
        ScreenSettings settings = screenDependencies4.settings;
        settings.getClass();
        settings.filters = aggregatorProvidersFilters;
    }
}
