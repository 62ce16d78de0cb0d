/*
 * Wraps a search context and reports whether its spin settings state is enabled; the constructor
 * rejects null with a NullPointerException.
 */
package app.core;

public final class SettingsWrapper {
    public final SearchContext settings;

    public SettingsWrapper(SearchContext settings) {
        settings.getClass();
        this.settings = settings;
    }

    public final boolean isEnabled() {
        return this.settings.spinSettings.state.enabled;
    }
}
