package app.core;

/**
 * The type of the stateless DefaultFactory2 and NoOpListener singletons (written from them: they
 * override nothing).
 */
public interface Listener2 {
}
