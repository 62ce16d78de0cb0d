package app.core;

/**
 * The type of StaticKey (written from it: it overrides nothing).
 */
public interface KeyMarker {
}
