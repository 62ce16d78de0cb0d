package app.core;

/**
 * Event that shows a snackbar with a title and a type; the members carry their own data.
 */
public interface SnackBarEvent {
}
