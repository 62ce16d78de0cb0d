/*
 * Possible spin results: DEFAULT, WIN, LOOSE, LOOSE_BONUS_GAME and PUT_OUT_FIRE.
 */
package app.core;

public enum SpinOutcome {
    DEFAULT,
    WIN,
    LOOSE,
    LOOSE_BONUS_GAME,
    PUT_OUT_FIRE;

    private SpinOutcome() {
    }
}
