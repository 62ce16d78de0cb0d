package app.core;

/**
 * UI event of a screen (enable the buttons, ...); the members carry their own data.
 */
public abstract class UiEvent3 {
}
