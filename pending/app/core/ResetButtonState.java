/*
 * Describes a reset-button state that carries one bet type, with equality, hashing and text based
 * on it.
 */
package app.core;

public final class ResetButtonState extends ButtonState {
    public final BetType betType;

    public ResetButtonState(BetType betType) {
        super();
        this.betType = betType;
        // Throws NullPointerException for a null bet type, after the field has already been
        // assigned.
        betType.getClass();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResetButtonState)) {
            return false;
        }
        // Compares with ==, so two states are equal only when they hold the same BetType object.
        return betType == ((ResetButtonState) obj).betType;
    }

    @Override
    public final int hashCode() {
        return betType.hashCode();
    }

    @Override
    public final String toString() {
        return "ResetButton(betType=" + betType + ')';
    }
}
