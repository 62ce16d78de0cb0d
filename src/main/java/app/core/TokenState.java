package app.core;

/**
 * State of a token (a holder of a valid token, ...); the members carry their own data.
 */
public interface TokenState {
}
