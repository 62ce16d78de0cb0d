/*
 * Three constants, AUTOMATIC, ENABLED and DISABLED, with an empty constructor that adds no state.
 */
package app.core;

public enum FeatureToggleMode {
    AUTOMATIC,
    ENABLED,
    DISABLED;

    FeatureToggleMode() {
    }
}
