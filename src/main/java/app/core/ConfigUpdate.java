package app.core;

/**
 * Update of the account configuration handled by the screen's account collector (raise the game state, ...); the members carry their own data.
 */
public abstract class ConfigUpdate {
}
