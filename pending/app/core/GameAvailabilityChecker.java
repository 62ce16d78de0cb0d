/*
 * Reports the game as available only when the auto-spin settings are enabled and the feature
 * loader is ready; both dependencies are required non-null at construction.
 */
package app.core;

public final class GameAvailabilityChecker {
    public final AutoSpinRepository config;
    public final FeatureLoader loader;

    public GameAvailabilityChecker(AutoSpinRepository config, FeatureLoader loader) {
        config.getClass();
        loader.getClass();
        this.config = config;
        this.loader = loader;
    }

    public final boolean isAvailable() {
        // The && short-circuits, so isReady is not called when the settings flag is off.
        return this.config.spinSettings.enabled && this.loader.isReady();
    }
}
