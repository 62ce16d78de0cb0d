/*
 * Immutable record of a finished round for display. It holds the win flag, the amount, the
 * multiplier, the currency symbol, the half-bonus and draw flags, and whether play-again is shown.
 * It provides value equality, a hash built over every field, and a text form. copy$default
 * rebuilds the state and keeps the fields chosen by a bit mask from the existing instance.
 */
package app.core;

public final class GameResultViewState {
    public final boolean win;
    public final double winAmount;
    public final double multiplier;
    public final String currencySymbol;
    public final boolean returnHalfBonus;
    public final boolean draw;
    public final boolean showPlayAgain;

    /**
     * Parameter order differs from field order: currencySymbol comes third and multiplier sixth,
     * which the mask bits in copy$default follow.
     */
    public GameResultViewState(boolean win, double winAmount, String currencySymbol, boolean returnHalfBonus, boolean draw, double multiplier, boolean showPlayAgain) {
        this.win = win;
        this.winAmount = winAmount;
        this.currencySymbol = currencySymbol;
        this.returnHalfBonus = returnHalfBonus;
        this.draw = draw;
        this.multiplier = multiplier;
        this.showPlayAgain = showPlayAgain;
    }

    /**
     * Mask bits follow parameter order: 1 win, 2 winAmount, 4 currencySymbol, 8 returnHalfBonus,
     * 16 draw, 32 multiplier, 64 showPlayAgain. For example, mask 125 (all bits except 2) takes
     * only winAmount from the argument, so the call (s, false, 12.5, null, false, false, 0.0,
     * false, 125) changes only the amount.
     */
    public static GameResultViewState copy$default(GameResultViewState viewState, boolean win, double winAmount, String currencySymbol, boolean returnHalfBonus, boolean draw, double multiplier, boolean showPlayAgain, int mask) {
        if ((mask & 1) != 0) {
            win = viewState.win;
        }
        if ((mask & 2) != 0) {
            winAmount = viewState.winAmount;
        }
        if ((mask & 4) != 0) {
            currencySymbol = viewState.currencySymbol;
        }
        if ((mask & 8) != 0) {
            returnHalfBonus = viewState.returnHalfBonus;
        }
        if ((mask & 16) != 0) {
            draw = viewState.draw;
        }
        if ((mask & 32) != 0) {
            multiplier = viewState.multiplier;
        }
        if ((mask & 64) != 0) {
            showPlayAgain = viewState.showPlayAgain;
        }
        viewState.getClass();
        // currencySymbol must be non-null after masking, otherwise this throws before the new
        // state is built.
        currencySymbol.getClass();
        return new GameResultViewState(win, winAmount, currencySymbol, returnHalfBonus, draw, multiplier, showPlayAgain);
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GameResultViewState) {
                GameResultViewState viewState = (GameResultViewState) other;
                // Doubles are compared with Double.compare, so NaN equals NaN while 0.0 and -0.0
                // count as different.
                if (this.win == viewState.win && Double.compare(this.winAmount, viewState.winAmount) == 0 && this.currencySymbol.equals(viewState.currencySymbol) && this.returnHalfBonus == viewState.returnHalfBonus && this.draw == viewState.draw && Double.compare(this.multiplier, viewState.multiplier) == 0 && this.showPlayAgain == viewState.showPlayAgain) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fields are folded with 31 in the order win, winAmount, currencySymbol, returnHalfBonus,
        // draw, multiplier, showPlayAgain through the HashCodes and HashUtils helpers.
        int winHash = Boolean.hashCode(this.win) * 31;
        int combined = HashCodes.mixBoolean(HashCodes.mixBoolean(HashUtils.hashString(HashUtils.combine(this.winAmount, winHash, 31), 31, this.currencySymbol), 31, this.returnHalfBonus), 31, this.draw);
        int withMultiplier = HashUtils.combine(this.multiplier, combined, 31);
        return Boolean.hashCode(this.showPlayAgain) + withMultiplier;
    }

    public final String toString() {
        // The text form begins with the label ViewState( and not with the class name.
        StringBuilder sb = new StringBuilder("ViewState(win=");
        sb.append(this.win);
        sb.append(", winAmount=");
        sb.append(this.winAmount);
        sb.append(", currencySymbol=").append(this.currencySymbol).append(", returnHalfBonus=").append(this.returnHalfBonus);
        return sb.append(", draw=").append(this.draw).append("").append(this.multiplier).append(", showPlayAgain=").append(this.showPlayAgain).append(")").toString();
    }
}
