package app.core;

/**
 * The type of the stateless NoOpFactory effect (written from it: it overrides nothing); the achievements screen receives
 * it as a UiEvent beside EmptyMarker3, so it is a UI event.
 */
public interface FactoryMarker extends UiEvent {
}
