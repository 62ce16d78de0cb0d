/*
 * Exposes a given state flow as the value source of an EventHandler, keeping the SavedStateHandle
 * alongside it.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class TextFieldController extends EventHandler {
    public final StateFlowRef inputSource;
    public final androidx.lifecycle.SavedStateHandle savedStateHandle;

    public TextFieldController(androidx.lifecycle.SavedStateHandle savedStateHandle, MutableStateFlow inputSource) {
        super();

        inputSource.getClass();
        inputSource.getClass();

        this.inputSource = inputSource;
        this.savedStateHandle = savedStateHandle;
    }

    @Override
    public final StateFlowRef getValueFlow() {
        return inputSource;
    }
}
