package app.core;

import java.util.Map;

/**
 * A Map that also has the UnusedMarker type and declares snapshot(), which returns an untyped
 * Object.
 */
public interface ExtendedMap extends Map, UnusedMarker {
    Object snapshot();
}
