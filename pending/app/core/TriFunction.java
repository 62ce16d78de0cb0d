package app.core;

/**
 * Three-argument function with untyped parameters and result.
 */
public interface TriFunction extends BlockHolder {
   Object get(Object first, Object second, Object third);
}
