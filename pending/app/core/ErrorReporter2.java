/*
 * Hands a Throwable to the slots view model's error handler, with a callback chosen by the type
 * code fixed at construction. invoke casts its argument to Throwable and returns Unit.INSTANCE on
 * every path. Codes 0, 1, 3 and 4 only report the error. Code 2 then refreshes the empty-or-error
 * state, code 5 turns a BlankMessageException into a screen-state update instead of a report, and
 * code 7 also marks the games list as failed. Code 6 and the default pass the view model itself to
 * a ViewModelErrorCallback.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorReporter2 implements Function1 {
    /**
     * Picks the branch in invoke; any value outside 0–7 falls to the default branch.
     */
    public final int type;
    public final SlotsViewModel viewModel;

    public ErrorReporter2(SlotsViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SlotsViewModel slotsViewModel = this.viewModel;
        // The cast throws ClassCastException for an argument that is not a Throwable.
        Throwable th = (Throwable) obj;
        switch (this.type) {
            case 0:
                slotsViewModel.errorHandler.handle(th, new ErrorCallback(18));
                return Unit.INSTANCE;
            case 1:
                slotsViewModel.errorHandler.handle(th, new ErrorCallback(12));
                return Unit.INSTANCE;
            case 2:
                slotsViewModel.errorHandler.handle(th, new ErrorCallback(14));
                slotsViewModel.refreshEmptyOrErrorState();
                return Unit.INSTANCE;
            case 3:
                slotsViewModel.errorHandler.handle(th, new ErrorCallback(15));
                return Unit.INSTANCE;
            case 4:
                slotsViewModel.errorHandler.handle(th, new ErrorCallback(17));
                return Unit.INSTANCE;
            case 5:
                if (th instanceof BlankMessageException) {
                    kotlinx.coroutines.flow.MutableStateFlow screenState = slotsViewModel.screenState;
                    // Reads the current ScreenState, builds a copy and retries if another writer
                    // changed the value in between, so no concurrent update is lost; this
                    // exception type never reaches the error handler.
                    Object value;
                    // retry until the state update wins
                    while (!screenState.compareAndSet(value = screenState.getValue(), ScreenState.copy((ScreenState) value, null, false, 1))) {}
                } else {
                    slotsViewModel.errorHandler.handle(th, new ErrorCallback(13));
                }
                return Unit.INSTANCE;
            case 6:
                slotsViewModel.errorHandler.handle(th, new ViewModelErrorCallback(slotsViewModel, 1));
                return Unit.INSTANCE;
            case 7:
                slotsViewModel.errorHandler.handle(th, new ErrorCallback(16));
                kotlinx.coroutines.flow.MutableStateFlow gamesState = slotsViewModel.gamesState;
                // Same retry loop as code 5: after the report, the games state is replaced by a
                // copy holding an empty item list whose load status is ERROR.
                Object value;
                // retry until the state update wins
                while (!gamesState.compareAndSet(value = gamesState.getValue(),
                        GamesState.copy((GamesState) value, null, new LoadResult(EmptyItems.instance, LoadStatus.ERROR), null, null, null, null, 61))) {}
                return Unit.INSTANCE;
            default:
                slotsViewModel.errorHandler.handle(th, new ViewModelErrorCallback(slotsViewModel, 0));
                return Unit.INSTANCE;
        }
    }
}
