/*
 * Writes a bet sum into the shared search state's spin settings and records the same value in a
 * snapshot under the key betSum.
 */
package app.core;

public final class BalanceSink {
    public final SearchContext state;

    public BalanceSink(SearchContext state) {
        this.state = state;
    }

    public final void setBetSum(double value) {
        this.state.spinSettings.betSum = value;
        GameStateSnapshot.record(value, "betSum");
    }
}
