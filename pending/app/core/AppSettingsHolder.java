/*
 * Builds one shared default configuration when the class loads. A selection config made from the
 * default cell state, the default rule and zero goes into the builder's options map along with a
 * count, mode, enabled flag and range, and the filled map is turned into the snapshot that
 * DEFAULT_CONFIG wraps.
 */
package app.core;

public final class AppSettingsHolder {
    public static final ScopeProvider3 DEFAULT_CONFIG;

    static {
        CellStateValues cardFilterApplyDefault = CellStateValues.DEFAULT;
        SelectionRule rule = SelectionRule.DEFAULT;
        SelectionConfig selectionConfig = new SelectionConfig(cardFilterApplyDefault, rule, 0);
        ConfigBuilder builder = new ConfigBuilder(2);
        MutableOptions options = builder.options;
        // The count stored here is 2, the same number passed to the builder above.
        options.put(CoreOptions.COUNT_KEY, 2);
        options.put(ImageOptions.MODE_KEY, 0);
        options.put(ImageOptions.SELECTION_KEY, selectionConfig);
        options.put(CoreOptions.ENABLED_KEY, Boolean.TRUE);
        options.put(RangeOptions.RANGE_KEY, TenBitDynamicRange.DEFAULT);
        DEFAULT_CONFIG = new ScopeProvider3(OptionsSnapshot.copyOf(options));
    }
}
