package app.core;

/**
 * Keyboard change (visibility and height); the members carry their own data.
 */
public interface KeyboardStateListener {
}
