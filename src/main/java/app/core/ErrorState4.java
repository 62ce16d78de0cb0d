package app.core;

/**
 * Error state carrying the error's class and message; the members carry their own data.
 */
public interface ErrorState4 {
}
