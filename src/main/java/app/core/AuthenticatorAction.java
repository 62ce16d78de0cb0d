/*
 * Names the two authenticator actions; the constants carry no extra data.
 */
package app.core;

public enum AuthenticatorAction {
    AUTH_HISTORY,
    DISABLE_AUTHENTICATOR;

    AuthenticatorAction() {
    }
}
