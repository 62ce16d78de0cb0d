/*
 * Shared single instance of an empty class that only carries the ListenerTag type.
 */
package app.core;

public final class NoOpListener2 implements ListenerTag {
    public static final NoOpListener2 INSTANCE = new NoOpListener2();
}
