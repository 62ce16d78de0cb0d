/*
 * Marker interface that adds no members beyond those of ResultMapper3.
 */
package app.core;

public interface CommandMarker extends ResultMapper3 {
}
