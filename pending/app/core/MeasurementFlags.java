/*
 * Defines two boolean measurement service flags, store_null_safelist and store_safelist, both
 * defaulting to true and created once from the shared flag factory when the class loads.
 */
package app.core;

public final class MeasurementFlags {
    public static final FlagValue storeNullSafelist;
    public static final FlagValue storeSafelist;

    static {
        FlagFactory factory = MeasurementConfig.flagFactory;
        storeNullSafelist = factory.createBoolean("measurement.service.store_null_safelist", true);
        storeSafelist = factory.createBoolean("measurement.service.store_safelist", true);
    }
}
