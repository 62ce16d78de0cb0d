/*
 * Listener contract that is told of a game state change through a delegate and a GameResult, and
 * that can be reset.
 */
package app.core;

public interface GameStateListener extends BaseListener {
    void onStateChanged(final PreferenceDelegate demoGameDelegate, final GameResult gameResult);

    void reset();
}
