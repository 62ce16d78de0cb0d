/*
 * Supplies a new BetConfig built from num each time it is invoked.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class LongBoxAction implements Function0 {
    public final int awake;
    public final long num;

    public LongBoxAction(int awake, long num) {
        this.awake = awake;
        this.num = num;
    }

    @Override
    public final Object invoke() {
        // Every case, including default, builds the same BetConfig(num), so the value of awake
        // never changes the result.
        switch (this.awake) {
            case 0:
                return new BetConfig(this.num);
            case 1:
                return new BetConfig(this.num);
            case 2:
                return new BetConfig(this.num);
            default:
                return new BetConfig(this.num);
        }
    }
}
