/*
 * Declares a Listener subtype that adds no members of its own.
 */
package app.core;

public interface ExtendedHandler extends Listener {
}
