package app.core;

/**
 * Action of the limits screen (switch the text color, ...); the members carry their own data.
 */
public abstract class LimitsAction {
}
