/*
 * Builds an AggregatorGameModePickerStateModel from the title, balance, currency and demo flag
 * captured at construction. The enabled flag is read from the mapper's config on each invoke
 * rather than captured, so each call reflects the config's current state. The mode is always
 * GameModeDefaults.DEFAULT_MODE.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class PropertyProvider implements Function0 {
    public final String $balance;
    public final String $currency;
    public final boolean $isDemoAvailable;
    public final String $title;
    public final CustomerIoEventMapper this$0;

    public PropertyProvider(CustomerIoEventMapper customerIoEventMapper, String title, String balance, String currency, boolean isDemoAvailable) {
        this.this$0 = customerIoEventMapper;
        this.$title = title;
        this.$balance = balance;
        this.$currency = currency;
        this.$isDemoAvailable = isDemoAvailable;
    }

    @Override
    public final Object invoke() {
        boolean enabled = this.this$0.config.isEnabled();
        GameMode mode = GameModeDefaults.DEFAULT_MODE;
        return new AggregatorGameModePickerStateModel(this.$title, enabled, mode, this.$balance, this.$currency, this.$isDemoAvailable);
    }
}
