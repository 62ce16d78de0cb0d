/*
 * UI state for the end-of-session screen: whether the login-later option is visible and whether
 * the buttons are enabled, compared by value.
 */
package app.core;

public final class EndSessionUiState {
    public final boolean isButtonsEnable;
    public final boolean isLoginLaterVisible;

    /**
     * The first argument is isLoginLaterVisible, the reverse of the field declaration order; both
     * are booleans, so swapped arguments compile unnoticed.
     */
    public EndSessionUiState(boolean isLoginLaterVisible, boolean isButtonsEnable) {
        this.isLoginLaterVisible = isLoginLaterVisible;
        this.isButtonsEnable = isButtonsEnable;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EndSessionUiState)) {
            return false;
        }
        EndSessionUiState endSessionUiState = (EndSessionUiState) obj;
        return this.isLoginLaterVisible == endSessionUiState.isLoginLaterVisible && this.isButtonsEnable == endSessionUiState.isButtonsEnable;
    }

    public int hashCode() {
        // Both the hash and toString put isLoginLaterVisible first.
        return (Boolean.hashCode(this.isLoginLaterVisible) * 31) + Boolean.hashCode(this.isButtonsEnable);
    }

    public String toString() {
        return UiUtils.joinWithFlags("EndSessionUiState(isLoginLaterVisible=", ", isButtonsEnable=", ")", this.isLoginLaterVisible, this.isButtonsEnable);
    }
}
