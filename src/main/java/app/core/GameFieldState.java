package app.core;

/**
 * The common type of the game screen's field events (written from ShowWheelGameField, which only names it as its parent).
 */
public abstract class GameFieldState {
}
