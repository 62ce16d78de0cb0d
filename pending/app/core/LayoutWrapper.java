/*
 * Pairs a saved state handle with a layout state and gives that layout state to the event handler
 * base through getLayoutState.
 */
package app.core;

import app.core.zmi;
import app.core.zuc;

public final class LayoutWrapper extends EventHandler {
    public final zuc layoutState;
    public final androidx.lifecycle.SavedStateHandle owner;

    public LayoutWrapper(androidx.lifecycle.SavedStateHandle owner, zmi layoutState) {
        // Calling getClass throws a NullPointerException at once for a null layout state; the
        // owner gets no such check.
        layoutState.getClass();
        layoutState.getClass();
        this.layoutState = layoutState;
        this.owner = owner;
    }

    @Override
    public final zuc getLayoutState() {
        return this.layoutState;
    }
}
