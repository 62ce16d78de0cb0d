package app.core;

/**
 * Focus change of an input (focused, with the time it happened, ...); the members carry their own data.
 */
public interface FocusEvent {
}
