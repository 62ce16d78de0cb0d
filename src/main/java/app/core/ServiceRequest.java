package app.core;

/**
 * Event a game view model posts to its screen (postEvent): instant bet switched on, auto spins left, ... The events carry their own data; this type only groups them.
 */
public abstract class ServiceRequest {
}
