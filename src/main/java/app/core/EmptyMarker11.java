/*
 * Declares an interface with no methods, so implementers take on nothing.
 */
package app.core;

public abstract interface EmptyMarker11 {
}
