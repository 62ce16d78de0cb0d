/*
 * Stateless MarkerType with one shared INSTANCE and no members of its own.
 */
package app.core;

public final class EmptyMarker3 implements MarkerType {
    public static final EmptyMarker3 INSTANCE = new EmptyMarker3();
}
