package app.core;

/**
 * Action of the login screen (copy the login and password, ...); the members carry their own data.
 */
public interface LoginScreenAction {
}
