/*
 * Runs once after the game screen's layout pass to finish setup that needs measured views. It
 * places guides from laid-out view edges and hooks the animation end. It pushes a vertical offset
 * to the view model unless one was applied, then starts or resumes the game by its current state
 * and marks layout ready.
 */
package app.core;

import androidx.lifecycle.ViewModelKt;
import android.view.ViewTreeObserver;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final GameFragment fragment;

    public GlobalLayoutListener(GameFragment gameFragment) {
        this.fragment = gameFragment;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        kotlin.reflect.KProperty[] properties = GameFragment.delegatedProperties;
        GameFragment gameFragment = this.fragment;
        // Removed first so that later layout passes do not repeat this setup.
        gameFragment.binding().animationView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        gameFragment.binding().guideLayout.setGuides(gameFragment.binding().headerView.getTop(), gameFragment.binding().contentView.getTop(), gameFragment.binding().sideView.getLeft());
        gameFragment.binding().animationView.setAnimationEndListener(new DispatchingInvoker(gameFragment, 2));
        if (!gameFragment.offsetApplied) {
            int height = gameFragment.binding().animationView.getHeight();
            int width = gameFragment.binding().animationView.getWidth();
            // The offset is width minus height; for example, an 800-wide, 1200-tall view gives
            // -400.
            int i = -(height - width);
            GameViewModel gameViewModel = gameFragment.viewModel();
            VerticalOffset value = new VerticalOffset(i);
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(gameViewModel), new LaunchErrorHandler(6), null, null, new TournamentsContinuation(gameViewModel, value, null, 5), 14);
        }
        GameViewModel viewModel = gameFragment.viewModel();
        // Ordinal 0 launches the game coroutine, with errors routed to handleGameError; 1 prepares
        // and continues; 2 only prepares.
        int ordinal = viewModel.stateSource.current().ordinal();
        if (ordinal == 0) {
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), new SecurityScreenActionHandler(1, viewModel, GameViewModel.class, "handleGameError", "handleGameError(Ljava/lang/Throwable;)V", 0, 14), null, viewModel.contextProvider.context(), new GameCoroutine(viewModel, null, 2), 10);
        } else if (ordinal == 1) {
            viewModel.prepareGame();
            viewModel.continueGame();
        } else if (ordinal != 2) {
            // Any other state returns early, so layoutReady stays unset.
            ErrorReporter.unreachable();
            return;
        } else {
            viewModel.prepareGame();
        }
        gameFragment.viewModel().layoutReady = true;
    }
}
