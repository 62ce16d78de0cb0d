/*
 * A four-state feature switch, plus one shared flag provider instance kept in lookup.
 */
package app.core;

public enum FeatureMode {
    UNSPECIFIED, OFF, ON, PREVIEW;

    public static final MeasurementFlagProvider lookup = new MeasurementFlagProvider(2);
}
