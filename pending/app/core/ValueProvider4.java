package app.core;

/**
 * Supplier that returns an untyped value; extends OutputPort.
 */
public interface ValueProvider4 extends OutputPort {
    Object get();
}
