package app.core;

/**
 * Marker type that adds no members to OutputPort.
 */
public interface ValueProvider4 extends OutputPort {
}
