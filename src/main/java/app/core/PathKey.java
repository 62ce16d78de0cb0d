package app.core;

/**
 * Key of one step of a path (an index into a list, ...); the members carry their own data.
 */
public interface PathKey {
}
