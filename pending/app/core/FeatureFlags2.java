/*
 * Declares one boolean feature flag, off by default, read from the shared flag registry.
 */
package app.core;

public final class FeatureFlags2 {
    public static final BooleanPreference sharePersonalDataFlag = FeatureFlagRegistry.shared.booleanFlag("45752928", false);
}
