/*
 * Four constants; None comes first, with ordinal 0.
 */
package app.core;

public enum WebAppAction {
    None,
    Demo,
    GPWebAppSetRoute,
    GPWebAppShowAuthenticationRequired
}
