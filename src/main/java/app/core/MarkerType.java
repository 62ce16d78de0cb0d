package app.core;

/**
 * Marker for the stateless one-off screen events (EmptyMarker3, EmptyMarker23); the achievements screen receives
 * EmptyMarker3 as a UiEvent, so these are UI events.
 */
public interface MarkerType extends UiEvent {
}
