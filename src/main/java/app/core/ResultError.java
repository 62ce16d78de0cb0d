package app.core;

/**
 * Marker for the error results a request can end with (ExpectedError carries the server's message and code).
 */
public interface ResultError {
}
