/*
 * Immutable prize record: id, display name, amount, enabled flag and a BetData type, all fixed at
 * construction.
 */
package app.core;

public final class PrizeDescriptor extends DescriptorBase {
    public final int amount;
    public final boolean enabled;
    public final int id;
    public final String name;
    public final BetData type;

    public PrizeDescriptor(int id, String name, int amount, boolean enabled, BetData betData) {
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.enabled = enabled;
        this.type = betData;
    }
}
