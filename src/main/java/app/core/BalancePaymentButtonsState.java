/*
 * An immutable pair of pay-in and pay-out flags with value equality. Its hash combines the two
 * flags with a factor of 31.
 */
package app.core;

public final class BalancePaymentButtonsState {
    public final boolean payIn;
    public final boolean payOut;

    public BalancePaymentButtonsState(boolean payIn, boolean payOut) {
        this.payIn = payIn;
        this.payOut = payOut;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BalancePaymentButtonsState)) {
            return false;
        }
        BalancePaymentButtonsState balancePaymentButtonsState = (BalancePaymentButtonsState) obj;
        return this.payIn == balancePaymentButtonsState.payIn && this.payOut == balancePaymentButtonsState.payOut;
    }

    @Override
    public final int hashCode() {
        // Example: both true gives 1231 * 31 + 1231 = 39392, since Boolean.hashCode(true) is 1231.
        return Boolean.hashCode(this.payOut) + (Boolean.hashCode(this.payIn) * 31);
    }

    @Override
    public final String toString() {
        // The labels it prints are payInButtonUiState and payOutButtonUiState, not the field
        // names.
        return UiUtils.joinWithFlags("BalanceManagementPaymentButtonsUiState(payInButtonUiState=", ", payOutButtonUiState=", ")", this.payIn, this.payOut);
    }
}
