/*
 * Value object for the game control panel: whether the start button and the buy-games action are
 * enabled, and the games count. copy builds a changed instance from a bit mask, and equals,
 * hashCode and toString all cover the same three fields.
 */
package app.core;

public final class ControlViewState {

    public final boolean startButtonEnabled;
    public final int gamesCount;
    public final boolean buyGamesEnabled;

    public ControlViewState(int count, boolean enabled, boolean buyEnabled) {
        this.startButtonEnabled = enabled;
        this.gamesCount = count;
        this.buyGamesEnabled = buyEnabled;
    }

    // Each set bit in mask keeps the current value instead of the given one.
    public static ControlViewState copy(ControlViewState current,
                                        boolean start,
                                        int count,
                                        boolean buy,
                                        int mask) {

        // Bit 1 guards startButtonEnabled, bit 2 gamesCount and bit 4 buyGamesEnabled; with mask
        // 5, only the count comes from the arguments. The constructor takes the count first,
        // unlike the field order.
        return new ControlViewState(
            (mask & 2) != 0 ? current.gamesCount : count,
            (mask & 1) != 0 ? current.startButtonEnabled : start,
            (mask & 4) != 0 ? current.buyGamesEnabled : buy
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ControlViewState)) return false;

        ControlViewState that = (ControlViewState) other;

        if (this.startButtonEnabled != that.startButtonEnabled) return false;
        if (this.gamesCount != that.gamesCount) return false;

        return this.buyGamesEnabled == that.buyGamesEnabled;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(startButtonEnabled);
        // Every field that equals compares feeds into the hash, so equal states always hash alike.
        result = HashCombiner.combine(gamesCount, result * 31, 31);
        return Boolean.hashCode(buyGamesEnabled) + result;
    }

    @Override
    public final String toString() {
        return "ControlViewState(startButtonEnabled="
            + startButtonEnabled
            + ", gamesCount="
            + gamesCount
            + ", buyGamesEnabled="
            + buyGamesEnabled
            + ")";
    }
}
