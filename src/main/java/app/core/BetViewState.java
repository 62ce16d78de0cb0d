/*
 * Immutable state of a bet panel: limits, currency, current sum, flags for the min, max, double
 * and half buttons, and loader and container visibility. copy builds a changed instance from a
 * bitmask that says which fields to keep. equals, hashCode and toString each cover all thirteen
 * fields.
 */
package app.core;

public final class BetViewState {
	public final double betSum;
	public final String currency;
	public final boolean doubleButtonDisabled;
	public final boolean enable;
	public final boolean fitsLimits;
	public final boolean halfButtonDisabled;
	public final boolean maxButtonDisabled;
	public final double maxBet;
	public final boolean minButtonDisabled;
	public final double minBet;
	public final boolean needDecimalPoint;
	public final boolean showBetContainer;
	public final boolean showLoader;

	public BetViewState(boolean enable, double minBet, double maxBet, String currency, double betSum, boolean minButtonDisabled, boolean maxButtonDisabled, boolean doubleButtonDisabled, boolean halfButtonDisabled, boolean fitsLimits, boolean needDecimalPoint, boolean showLoader, boolean showBetContainer) {
		this.enable = enable;
		this.minBet = minBet;
		this.maxBet = maxBet;
		this.currency = currency;
		this.betSum = betSum;
		this.minButtonDisabled = minButtonDisabled;
		this.maxButtonDisabled = maxButtonDisabled;
		this.doubleButtonDisabled = doubleButtonDisabled;
		this.halfButtonDisabled = halfButtonDisabled;
		this.fitsLimits = fitsLimits;
		this.needDecimalPoint = needDecimalPoint;
		this.showLoader = showLoader;
		this.showBetContainer = showBetContainer;
	}

	/**
	 * A set mask bit keeps the old field and a clear bit takes the argument, in order: 1 enable, 2
	 * minBet, 4 maxBet, 8 currency, 16 betSum, and so on up to 4096 showBetContainer. For example,
	 * mask 8175 keeps everything except betSum, which becomes newBetSum.
	 */
	public static BetViewState copy(BetViewState betViewState, double newMinBet, double newMaxBet, String newCurrency, double newBetSum, boolean newMinButtonDisabled, boolean newMaxButtonDisabled, boolean newDoubleButtonDisabled, boolean newHalfButtonDisabled, boolean newFitsLimits, boolean newNeedDecimalPoint, boolean newShowBetContainer, int mask) {
		// enable has no argument: with bit 1 clear it becomes true.
		boolean enable = (mask & 1) != 0 ? betViewState.enable : true;
		double minBet = (mask & 2) != 0 ? betViewState.minBet : newMinBet;
		double maxBet = (mask & 4) != 0 ? betViewState.maxBet : newMaxBet;
		String currency = (mask & 8) != 0 ? betViewState.currency : newCurrency;
		double betSum = (mask & 16) != 0 ? betViewState.betSum : newBetSum;
		boolean minButtonDisabled = (mask & 32) != 0 ? betViewState.minButtonDisabled : newMinButtonDisabled;
		boolean maxButtonDisabled = (mask & 64) != 0 ? betViewState.maxButtonDisabled : newMaxButtonDisabled;
		boolean doubleButtonDisabled = (mask & 128) != 0 ? betViewState.doubleButtonDisabled : newDoubleButtonDisabled;
		boolean halfButtonDisabled = (mask & 256) != 0 ? betViewState.halfButtonDisabled : newHalfButtonDisabled;
		boolean fitsLimits = (mask & 512) != 0 ? betViewState.fitsLimits : newFitsLimits;
		boolean needDecimalPoint = (mask & 1024) != 0 ? betViewState.needDecimalPoint : newNeedDecimalPoint;
		// showLoader has no argument either: with bit 2048 clear it becomes false.
		boolean showLoader = (mask & 2048) != 0 ? betViewState.showLoader : false;
		boolean showBetContainer = (mask & 4096) != 0 ? betViewState.showBetContainer : newShowBetContainer;
		betViewState.getClass();
		// currency is checked after selection, so it must be non-null whether it was kept or
		// passed in.
		currency.getClass();
		return new BetViewState(enable, minBet, maxBet, currency, betSum, minButtonDisabled, maxButtonDisabled, doubleButtonDisabled, halfButtonDisabled, fitsLimits, needDecimalPoint, showLoader, showBetContainer);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof BetViewState) {
				BetViewState betViewState = (BetViewState) obj;
				// Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from
				// -0.0. currency must be non-null for this comparison.
				if (enable == betViewState.enable && Double.compare(minBet, betViewState.minBet) == 0 && Double.compare(maxBet, betViewState.maxBet) == 0 && currency.equals(betViewState.currency) && Double.compare(betSum, betViewState.betSum) == 0 && minButtonDisabled == betViewState.minButtonDisabled && maxButtonDisabled == betViewState.maxButtonDisabled && doubleButtonDisabled == betViewState.doubleButtonDisabled && halfButtonDisabled == betViewState.halfButtonDisabled && fitsLimits == betViewState.fitsLimits && needDecimalPoint == betViewState.needDecimalPoint && showLoader == betViewState.showLoader && showBetContainer == betViewState.showBetContainer) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int hashCode = Boolean.hashCode(enable) * 31;
		// Fields are folded into the running hash in constructor order, each helper taking the
		// current value and 31, and showBetContainer's hash is added at the end.
		int minBetHash = HashCodes.mixDouble(minBet, hashCode, 31);
		int currencyHash = HashCodes.mixString(HashCodes.mixDouble(maxBet, minBetHash, 31), 31, currency);
		int flagsHash = Strings2.mixBoolean(Strings2.mixBoolean(Strings2.mixBoolean(Strings2.mixBoolean(Strings2.mixBoolean(Strings2.mixBoolean(Strings2.mixBoolean(HashCodes.mixDouble(betSum, currencyHash, 31), 31, minButtonDisabled), 31, maxButtonDisabled), 31, doubleButtonDisabled), 31, halfButtonDisabled), 31, fitsLimits), 31, needDecimalPoint), 31, showLoader);
		return Boolean.hashCode(showBetContainer) + flagsHash;
	}

	@Override
	public final String toString() {
		// Output starts with "ViewState(", for example ViewState(enable=true, minBet=1.0, ...).
		StringBuilder sb = new StringBuilder("ViewState(enable=");
		sb.append(enable);
		sb.append(", minBet=");
		sb.append(minBet);
		sb.append(", maxBet=");
		sb.append(maxBet);
		sb.append(", currency=");
		sb.append(currency);
		sb.append(", betSum=");
		sb.append(betSum);
		sb.append(", minButtonDisabled=");
		sb.append(minButtonDisabled);
		sb.append(", maxButtonDisabled=");
		sb.append(maxButtonDisabled);
		sb.append(", doubleButtonDisabled=");
		sb.append(doubleButtonDisabled);
		sb.append(", halfButtonDisabled=");
		sb.append(halfButtonDisabled);
		sb.append(", fitsLimits=");
		sb.append(fitsLimits);
		sb.append(", needDecimalPoint=");
		sb.append(needDecimalPoint);
		sb.append(", showLoader=");
		sb.append(showLoader);
		sb.append(", showBetContainer=");
		sb.append(showBetContainer);
		sb.append(")");
		return sb.toString();
	}
}
