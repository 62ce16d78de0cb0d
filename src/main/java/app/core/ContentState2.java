package app.core;

/**
 * Content request a connection session is launched with (force a data reload, ...); the members carry their own data.
 */
public interface ContentState2 {
}
