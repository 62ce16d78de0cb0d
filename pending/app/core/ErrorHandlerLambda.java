/*
 * Reports an error to a LiveCasinoViewModel as a Function2 of (Throwable, String), with switchId
 * choosing one of three ways. Case 0 logs the error, publishes an error state and refreshes it;
 * case 1 forwards to handleError; any other value prints the trace, then shows and refreshes the
 * error. Every path uses ErrorOrigin.INSTANCE and ErrorType.ERROR and returns Unit.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorHandlerLambda implements Function2 {
    public final int switchId;
    public final LiveCasinoViewModel viewModel;

    public ErrorHandlerLambda(LiveCasinoViewModel viewModel, int i) {
        this.switchId = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int switchId = this.switchId;
        ErrorOrigin errorOrigin = ErrorOrigin.INSTANCE;
        LiveCasinoViewModel viewModel = this.viewModel;
        // Both casts run before the switch, so an argument of the wrong type throws
        // ClassCastException on every path, while null passes the casts.
        Throwable th = (Throwable) obj;
        String str = (String) obj2;
        switch (switchId) {
            case 0:
                UiUtils.logException(str, th);
                MutableStateFlow mutableStateFlow = viewModel.uiState;
                // Retry until the error state is published without a concurrent update in between.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    LiveCasinoUiState state = (LiveCasinoUiState) value;
                    // The new state is a copy of the current one that includes a value built by
                    // a_2.c from one new UiError.
                    if (mutableStateFlow.compareAndSet(value, LiveCasinoUiState.copy(state, null, null, kotlin.collections.a_2.c(new UiError(false, errorOrigin, ErrorType.ERROR)), null, null, null, 59))) {
                        break;
                    }
                }
                viewModel.updateErrorState();
                return Unit.INSTANCE;
            case 1:
                // Only this path rejects null arguments, via getClass().
                th.getClass();
                str.getClass();
                viewModel.handleError(errorOrigin, ErrorType.ERROR);
                return Unit.INSTANCE;
            default:
                th.printStackTrace();
                viewModel.showError(errorOrigin, ErrorType.ERROR);
                viewModel.updateErrorState();
                return Unit.INSTANCE;
        }
    }
}
