/*
 * Single-method source of the current GameState.
 */
package app.core;

public interface StateProvider2 {
    GameState getState();
}
