/*
 * The two tab kinds, GAMES and BONUSES, with ordinals in that order.
 */
package app.core;

public enum TabType {
    GAMES, BONUSES;

    TabType() {}
}
