/*
 * Four game states, plus one shared lookup object created at class load.
 */
package app.core;

public enum GameStatus {
    ACTIVE,
    WON,
    LOSE,
    UNDEFINED;

    public static final ComponentTimer lookup;

    static {
        lookup = new ComponentTimer(12);
    }
}
