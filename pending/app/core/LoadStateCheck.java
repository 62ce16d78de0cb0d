/*
 * Zero-argument boolean check over a StateOwner's state and error cells. stateIndex chooses the
 * check, and the cells are read fresh on every invoke.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class LoadStateCheck extends IntCategory implements Function0 {

    public final int stateIndex;
    public final StateOwner owner;

    public LoadStateCheck(StateOwner dependency, int index) {
        super(0);
        stateIndex = index;
        owner = dependency;
    }

    @Override
    public final Object invoke() {
        int index = stateIndex;
        StateOwner dependency = owner;
        // Index 0 means a state or an error is present, 1 means an error is present, and 2 means
        // neither is present. Any other index means a state is present. Cases 0 and 2 are exact
        // opposites.
        switch (index) {
            case 0:
                return (AppState) ((kotlinx.coroutines.flow.MutableStateFlow) dependency.stateCell).getValue() != null
                        || (Throwable) ((kotlinx.coroutines.flow.MutableStateFlow) dependency.errorCell).getValue() != null;
            case 1:
                return (Throwable) ((kotlinx.coroutines.flow.MutableStateFlow) dependency.errorCell).getValue() != null;
            case 2:
                return (AppState) ((kotlinx.coroutines.flow.MutableStateFlow) dependency.stateCell).getValue() == null
                        && (Throwable) ((kotlinx.coroutines.flow.MutableStateFlow) dependency.errorCell).getValue() == null;
            default:
                return (AppState) ((kotlinx.coroutines.flow.MutableStateFlow) dependency.stateCell).getValue() != null;
        }
    }
}
