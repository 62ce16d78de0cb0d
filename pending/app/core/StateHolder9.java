/*
 * Wraps one StatusHolder2, fixed at construction without a null check.
 */
package app.core;

public final class StateHolder9 {
    public final StatusHolder2 state;

    public StateHolder9(StatusHolder2 statusHolder2) {
        this.state = statusHolder2;
    }
}
