package app.core;

/**
 * State kind (active, ...); the members carry their own data.
 */
public interface StateType {
}
