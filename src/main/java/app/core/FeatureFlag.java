/*
 * Immutable FeatureState holding a single enabled boolean that is set at construction.
 */
package app.core;

public final class FeatureFlag implements FeatureState {
    public final boolean enabled;

    public FeatureFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
