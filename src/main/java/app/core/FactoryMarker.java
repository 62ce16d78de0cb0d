package app.core;

/**
 * The type of the stateless NoOpFactory effect (written from it: it overrides nothing).
 */
public interface FactoryMarker {
}
