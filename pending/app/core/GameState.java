/*
 * Five game states: UNDEFINED, ACTIVE, and the results WIN, LOSE and DRAW.
 */
package app.core;

public enum GameState {
  UNDEFINED,
  ACTIVE,
  WIN,
  LOSE,
  DRAW;

  public static final ViewTextHelper converter = new ViewTextHelper();

}
