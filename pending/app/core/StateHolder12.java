/*
 * View model holding one screen state that is fixed at construction.
 */
package app.core;

public final class StateHolder12 extends BaseViewModel {
    public final ScreenState state;

    public StateHolder12(ScreenState stateValue) {
        super();
        this.state = stateValue;
    }
}
