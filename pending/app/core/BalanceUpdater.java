/*
 * Publishes a balance to BalanceOutput, reading the current GameState from the repository each
 * call. A balance under the Balance threshold is swapped for the FallbackSource value. The fields
 * are fixed at construction.
 */
package app.core;

public final class BalanceUpdater {
    public final Balance threshold;
    public final BalanceOutput output;
    public final FallbackSource fallback;
    public final AutoSpinRepository state;

    public BalanceUpdater(Balance balance, BalanceOutput balanceOutput, FallbackSource fallbackSource, AutoSpinRepository repository) {
        this.threshold = balance;
        this.output = balanceOutput;
        this.fallback = fallbackSource;
        this.state = repository;
    }

    public final void publishBalance() {
        GameState current = state.state;
        // Fall back to the default amount when the current one is below the threshold.
        double amount = current.balance < threshold.amount() ? fallback.value() : current.balance;
        output.publish(amount);
    }
}
