package app.core;

/**
 * Result of loading games (success with the game list, ...); the members carry their own data.
 */
public interface GamesResult {
}
