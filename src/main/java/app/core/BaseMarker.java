/*
 * Marker subinterface that adds no members of its own.
 */
package app.core;

public interface BaseMarker extends Marker {
}
