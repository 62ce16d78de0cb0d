/*
 * Pair of final required and hidden flags, passed to FlagHolder and also kept locally, with value
 * equality over both flags.
 */
package app.core;

public final class CurrencyFlags extends FlagHolder {
    public final boolean hidden;
    public final boolean required;

    public CurrencyFlags(boolean isRequired, boolean isHidden) {
        super(isRequired, isHidden);
        this.required = isRequired;
        this.hidden = isHidden;
    }

    @Override
    public final boolean isHidden() {
        return this.hidden;
    }

    @Override
    public final boolean isRequired() {
        return this.required;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrencyFlags)) {
            return false;
        }
        CurrencyFlags currencyFlags = (CurrencyFlags) other;
        if (this.required != currencyFlags.required) {
            return false;
        }
        return this.hidden == currencyFlags.hidden;
    }

    @Override
    public final int hashCode() {
        // Same shape as 31 * required + hidden on Boolean hashes, which are 1231 for true and 1237
        // for false; required true with hidden false gives 1231 * 31 + 1237 = 39398.
        return Boolean.hashCode(this.hidden) + (Boolean.hashCode(this.required) * 31);
    }

    @Override
    public final String toString() {
        return UiUtils.joinWithFlags("Currency(isRequired=", ", isHidden=", ")", this.required, this.hidden);
    }
}
