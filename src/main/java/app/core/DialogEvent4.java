package app.core;

/**
 * Dialog state of a game screen (game not finished, ...); the members carry their own data.
 */
public abstract class DialogEvent4 {
}
