package app.core;

/**
 * The type of WrappedException3, an error that carries the server's ApiError2 (written from it:
 * it overrides nothing beyond Throwable's members).
 */
public interface ApiException3 {
}
