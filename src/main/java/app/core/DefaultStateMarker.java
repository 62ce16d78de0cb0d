/*
 * Stateless state marker used through its single shared instance.
 */
package app.core;

public final class DefaultStateMarker implements StateMarker {
    public static final DefaultStateMarker INSTANCE = new DefaultStateMarker();
}
