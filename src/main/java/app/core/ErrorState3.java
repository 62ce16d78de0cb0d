package app.core;

/**
 * Error state of a screen (has an error, ...); the members carry their own data.
 */
public interface ErrorState3 {
}
