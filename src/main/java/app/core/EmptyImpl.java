/*
 * Implements EmptyMarker while holding no state and adding no behavior.
 */
package app.core;

public final class EmptyImpl implements EmptyMarker {

}
