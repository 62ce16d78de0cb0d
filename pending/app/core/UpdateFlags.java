/*
 * Declares one boolean measurement flag, looked up by its string name and false by default.
 */
package app.core;

public final class UpdateFlags {
   public static final BooleanPreference updateWithAnalyticsFix = MeasurementFlags.builder.createFlag("measurement.collection.service.update_with_analytics_fix", false);
}
