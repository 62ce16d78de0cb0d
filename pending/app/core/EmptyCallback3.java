/*
 * Shared callback whose refresh does nothing, for places that require a callback.
 */
package app.core;

public final class EmptyCallback3 extends BaseCallback {
    public static final EmptyCallback3 INSTANCE = new EmptyCallback3();

    @Override
    public final void refresh() {
    }
}
