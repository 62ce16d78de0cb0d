package app.core;

/**
 * Application-level event queued for the screen (open a link, ...); the members carry their own data.
 */
public interface AppEvent {
}
