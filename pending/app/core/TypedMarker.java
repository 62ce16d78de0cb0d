/*
 * Marker subtype of TypedElement that declares no members of its own.
 */
package app.core;

public interface TypedMarker extends TypedElement {
}
