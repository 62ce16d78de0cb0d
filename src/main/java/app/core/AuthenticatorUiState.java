/*
 * Immutable state of an authenticator-code screen: loading and network flags, the button title,
 * the typed code, an error message and whether confirming is enabled. New states come from copy,
 * which takes each passed value unless a keepMask bit says to keep the old one. equals, hashCode
 * and toString cover all six fields, so states with matching fields are interchangeable.
 */
package app.core;

public final class AuthenticatorUiState {
    public final boolean enableConfirmButton;
    public final boolean networkConnected;
    public final boolean loadingVisible;
    public final String authenticatorButtonTitle;
    public final String inputAuthenticatorCode;
    public final String inputErrorMessage;

    /**
     * Parameter order differs from field declaration order: loadingVisible comes first, and the
     * two trailing booleans come last.
     */
    public AuthenticatorUiState(final boolean loadingVisible, final String authenticatorButtonTitle, final String inputAuthenticatorCode, final String inputErrorMessage, final boolean enableConfirmButton, final boolean networkConnected) {
        this.loadingVisible = loadingVisible;
        this.authenticatorButtonTitle = authenticatorButtonTitle;
        this.inputAuthenticatorCode = inputAuthenticatorCode;
        this.inputErrorMessage = inputErrorMessage;
        this.enableConfirmButton = enableConfirmButton;
        this.networkConnected = networkConnected;
    }

    /**
     * A copy helper in which each set bit of keepMask keeps the old value: 0x1 loadingVisible, 0x2 title,
     * 0x4 code, 0x8 error, 0x10 confirm button, 0x20 network. For example, keepMask = 0x3E replaces only
     * loadingVisible.
     */
    public static AuthenticatorUiState copy(final AuthenticatorUiState authenticatorUiState, boolean loadingVisible, String authenticatorButtonTitle, String inputAuthenticatorCode, String inputErrorMessage, boolean enableConfirmButton, boolean networkConnected, final int keepMask) {
        // Example: keepMask 0x37 sets every bit except 0x8, so the result matches the source
        // except for inputErrorMessage, which takes the passed value.
        if ((keepMask & 0x1) != 0x0) {
            loadingVisible = authenticatorUiState.loadingVisible;
        }
        if ((keepMask & 0x2) != 0x0) {
            authenticatorButtonTitle = authenticatorUiState.authenticatorButtonTitle;
        }
        if ((keepMask & 0x4) != 0x0) {
            inputAuthenticatorCode = authenticatorUiState.inputAuthenticatorCode;
        }
        if ((keepMask & 0x8) != 0x0) {
            inputErrorMessage = authenticatorUiState.inputErrorMessage;
        }
        if ((keepMask & 0x10) != 0x0) {
            enableConfirmButton = authenticatorUiState.enableConfirmButton;
        }
        if ((keepMask & 0x20) != 0x0) {
            networkConnected = authenticatorUiState.networkConnected;
        }
        // A null source fails here even when keepMask is 0 and none of its fields was read.
        authenticatorUiState.getClass();
        return new AuthenticatorUiState(loadingVisible, authenticatorButtonTitle, inputAuthenticatorCode, inputErrorMessage, enableConfirmButton, networkConnected);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof AuthenticatorUiState) {
            final AuthenticatorUiState authenticatorUiState = (AuthenticatorUiState)o;
            // Every field must match: the booleans compare with ==, and the strings with
            // String.equals called on this object's values.
            if (this.loadingVisible == authenticatorUiState.loadingVisible && this.authenticatorButtonTitle.equals(authenticatorUiState.authenticatorButtonTitle) && this.inputAuthenticatorCode.equals(authenticatorUiState.inputAuthenticatorCode) && this.inputErrorMessage.equals(authenticatorUiState.inputErrorMessage) && this.enableConfirmButton == authenticatorUiState.enableConfirmButton && this.networkConnected == authenticatorUiState.networkConnected) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, passing 31 to each helper step, and adds
        // networkConnected's hash last, so equal states give equal hashes.
        return Boolean.hashCode(this.networkConnected) + Strings2.hashBoolean(Strings.hashString(Strings.hashString(Strings.hashString(Boolean.hashCode(this.loadingVisible) * 31, 31, this.authenticatorButtonTitle), 31, this.inputAuthenticatorCode), 31, this.inputErrorMessage), 31, this.enableConfirmButton);
    }

    @Override
    public final String toString() {
        // The text starts with "UiState(" rather than the class name and lists the six fields in
        // constructor order.
        final StringBuilder sb = new StringBuilder("UiState(loadingVisible=");
        sb.append(this.loadingVisible);
        sb.append(", authenticatorButtonTitle=");
        sb.append(this.authenticatorButtonTitle);
        sb.append(", inputAuthenticatorCode=");
        ImageSrcAppender.appendFields(sb, this.inputAuthenticatorCode, ", inputErrorMessage=", this.inputErrorMessage, ", enableConfirmButton=");
        return Strings.appendBooleansAndClose(", networkConnected=", ")", sb, this.enableConfirmButton, this.networkConnected);
    }
}
