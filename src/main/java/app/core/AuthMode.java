/*
 * Three constants, NATIVE_SSO, WEBVIEW_OAUTH and ANY, declared in that ordinal order.
 */
package app.core;

public enum AuthMode {
    NATIVE_SSO,
    WEBVIEW_OAUTH,
    ANY
}
