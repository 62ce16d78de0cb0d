/*
 * Marker interface with no members; implementing it only adds the UiEvent type.
 */
package app.core;

public interface UiEvent {
}
