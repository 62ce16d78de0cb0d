/*
 * A concrete StateHolder that only passes its saved-state handle to the parent.
 */
package app.core;

public final class BaseStateHolder2 extends StateHolder {
    public BaseStateHolder2(StateHandle savedStateHandle) {
        super(savedStateHandle);
    }
}
