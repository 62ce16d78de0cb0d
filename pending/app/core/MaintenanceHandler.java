/*
 * Callback for the error-state view model, where index picks the reaction: report a failure,
 * handle a games-action result, or refresh state once a games list arrives. The index-1 branch
 * passes a new index-2 handler as the completion callback of its router request, chaining the two
 * reactions.
 */
package app.core;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.galtalin.games_section.api.models.GamesActionsFragmentResultModel;

public final class MaintenanceHandler implements Function1 {
    public final int index;
    public final ErrorStateViewModel viewModel;

    public MaintenanceHandler(ErrorStateViewModel errorStateViewModel, int i) {
        this.index = i;
        this.viewModel = errorStateViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only indexes 0 and 1 have their own cases; every other index, including 2, falls to the
        // default branch.
        switch (this.index) {
            case 0:
                Throwable error = (Throwable) obj;
                // getClass() is called only so a null argument throws before any state changes;
                // the same check opens the other branches.
                error.getClass();
                ErrorStateViewModel errorStateViewModel = this.viewModel;
                errorStateViewModel.showDataError();
                errorStateViewModel.errorReporter.report(error, new MultiCaseFunction2(15));
                return Unit.INSTANCE;
            case 1:
                GamesActionsFragmentResultModel gamesActionsFragmentResultModel = (GamesActionsFragmentResultModel) obj;
                gamesActionsFragmentResultModel.getClass();
                ErrorStateViewModel errorStateViewModel2 = this.viewModel;
                // Any pending task is cancelled before the result is examined, whatever its kind.
                PendingTask pendingTask = errorStateViewModel2.pendingTask;
                if (pendingTask != null) {
                    pendingTask.cancel();
                }
                // For the single-game maintenance result, its game goes through a_2.c and then the
                // router request, whose callback is a new index-2 handler that calls observeState.
                if (gamesActionsFragmentResultModel instanceof GamesActionsFragmentResultModel.OneXGamesGameUnderMaintenance) {
                    List games = kotlin.collections.a_2.c(((GamesActionsFragmentResultModel.OneXGamesGameUnderMaintenance) gamesActionsFragmentResultModel).game);
                    errorStateViewModel2.router.request(androidx.lifecycle.ViewModelKt.getViewModelScope(errorStateViewModel2), games, "GamesFavoriteViewModel.updateGamesWorkStatus", new MaintenanceHandler(errorStateViewModel2, 2));
                } else if (gamesActionsFragmentResultModel instanceof GamesActionsFragmentResultModel.PreviewActionGamesUnderMaintenance) {
                    // Any other result type ends here with only the cancellation done.
                    errorStateViewModel2.showTechnicalWorks();
                }
                return Unit.INSTANCE;
            default:
                ((List) obj).getClass();
                this.viewModel.observeState();
                return Unit.INSTANCE;
        }
    }
}
