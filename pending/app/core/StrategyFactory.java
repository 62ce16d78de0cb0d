/*
 * Builds a new strategy on each call: variant 0, 1 and 2 give the primary, secondary and tertiary
 * strategies, and any other value the fallback.
 */
package app.core;

public final class StrategyFactory extends AccessorBase {
    public final int variant;

    public StrategyFactory(int i) {
        super(14);
        this.variant = i;
    }

    @Override
    public final Object createStrategy() {
        switch (this.variant) {
            case 0:
                return new PrimaryStrategy();
            case 1:
                return new SecondaryStrategy();
            case 2:
                return new TertiaryStrategy();
            default:
                return new FallbackStrategy();
        }
    }
}
