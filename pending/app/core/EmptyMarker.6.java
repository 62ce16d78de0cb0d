package app.core;

/**
 * An interface with no members, used only as a type marker.
 */
public interface EmptyMarker {
}
