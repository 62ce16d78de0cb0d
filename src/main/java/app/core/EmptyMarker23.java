/*
 * Stateless MarkerType with no members; code can share the single INSTANCE rather than creating
 * new ones.
 */
package app.core;

public final class EmptyMarker23 implements MarkerType {
    public static final EmptyMarker23 INSTANCE = new EmptyMarker23();
}
