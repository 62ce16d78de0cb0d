/*
 * Enum with three constants, WON, LOSE and EMPTY, in that ordinal order.
 */
package app.core;

public enum GameResult3 {
    WON,
    LOSE,
    EMPTY;

    private GameResult3() {
    }
}
