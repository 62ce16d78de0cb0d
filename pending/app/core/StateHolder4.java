/*
 * Wraps one StateHolder2, failing with NullPointerException when given null.
 */
package app.core;

public final class StateHolder4 {

    public final StateHolder2 state;

    public StateHolder4(StateHolder2 stateHolder2) {
        stateHolder2.getClass();
        this.state = stateHolder2;
    }
}
