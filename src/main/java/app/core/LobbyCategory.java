/*
 * Four lobby categories; ordinals run from ALL_GAMES at 0 to FAVORITES at 3.
 */
package app.core;

public enum LobbyCategory {
    ALL_GAMES,
    PROMO,
    CASHBACK,
    FAVORITES;

    LobbyCategory() {
    }
}
