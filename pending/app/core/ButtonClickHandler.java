/*
 * Click callback for the game-ended screen that gets the fragment's view model and picks one of
 * two flows by action code. Each flow runs only if the click throttle grants a permit, and each
 * first pushes a GameEndedState(false). Code 0 marks loading and launches work on the IO
 * dispatcher, reporting failures to handleGameError. Any other code may first run a pending
 * action, then launches work on the main dispatcher with errors ignored.
 */
package app.core;

import androidx.lifecycle.ViewModelKt;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ButtonClickHandler implements Function1 {
    public final int action;
    public final GameEndedFragment owner;

    public ButtonClickHandler(GameEndedFragment gameEndedFragment, int i) {
        this.action = i;
        this.owner = gameEndedFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        int i = this.action;
        GameEndedFragment gameEndedFragment = this.owner;
        View view = (View) p0;
        switch (i) {
            case 0: {
                kotlin.reflect.KProperty[] delegates = GameEndedFragment.delegates;
                GameEndedViewModel viewModel = gameEndedFragment.getViewModel();
                // tryAcquire gates repeated taps; a refused click returns Unit without touching
                // any state.
                if (viewModel.clickThrottle.tryAcquire()) {
                    viewModel.updateState(new GameEndedState(false));
                    viewModel.loading.set(true);
                    TraversalUtilsKt.launch(ViewModelKt.getViewModelScope(viewModel), new CallbackDispatcher(1, viewModel, GameEndedViewModel.class, "handleGameError", "handleGameError(Ljava/lang/Throwable;)V", 0, 8), null, viewModel.dispatchers.io(), new SuspendActionRunner(viewModel, null, 1), 10);
                }
                return Unit.INSTANCE;
            }
            default: {
                kotlin.reflect.KProperty[] delegates = GameEndedFragment.delegates;
                GameEndedViewModel viewModel = gameEndedFragment.getViewModel();
                if (viewModel.clickThrottle.tryAcquire()) {
                    viewModel.updateState(new GameEndedState(false));
                    // The pending action runs only while the feature toggle is on, and before the
                    // coroutine starts.
                    if (viewModel.featureToggle.isEnabled()) {
                        viewModel.pendingAction.run();
                    }
                    kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    DispatcherContext context = viewModel.dispatchers.main();
                    TraversalUtilsKt.launch(scope, NoOpErrorHandler.INSTANCE, null, context, new SuspendActionRunner(viewModel, null, 0), 10);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
