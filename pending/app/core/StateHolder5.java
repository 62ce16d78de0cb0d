/*
 * Exposes a MutableHeldState through a field typed as read-only HeldState.
 */
package app.core;

public final class StateHolder5 {
    public final HeldState state;

    public StateHolder5(MutableHeldState mutableState) {
        this.state = mutableState;
    }
}
