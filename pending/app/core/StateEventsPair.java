/*
 * Immutable pair of a state source and a session id provider. Construction throws
 * NullPointerException if either is null.
 */
package app.core;

public final class StateEventsPair {
    public final StateSource state;
    public final SessionIdProvider events;

    public StateEventsPair(StateSource state, SessionIdProvider events) {
        state.getClass();
        events.getClass();
        this.state = state;
        this.events = events;
    }
}
