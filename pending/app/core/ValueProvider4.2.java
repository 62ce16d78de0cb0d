package app.core;

/**
 * Single-method supplier that returns an untyped value.
 */
public interface ValueProvider4 {
   Object get();
}
