/*
 * A one-argument callback whose behaviour is picked by an id fixed at construction; every branch
 * works on the same DataLoadViewModel and returns Unit. Id 0 handles a loading error and splits
 * network failures from other failures. Id 1 uses a ScreenRouter to move to a lucky wheel screen
 * that carries an authorization request. Any other id dispatches the error unchanged.
 */
package app.core;

import com.evvelio.games_section.games_list.features.common.OneXGamesScreens$LuckyWheelScreen;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GamesFlowHandler implements Function1 {
    public final int id;
    public final DataLoadViewModel viewModel;

    public GamesFlowHandler(DataLoadViewModel dataLoadViewModel, int i) {
        this.id = i;
        this.viewModel = dataLoadViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        DataLoadViewModel dataLoadViewModel = this.viewModel;
        switch (this.id) {
            case 0:
                Throwable th = (Throwable) obj;
                th.getClass();
                // Only a socket timeout or an unknown host goes to publishError(true). Any other
                // throwable sets stateFlow with NullValue.INSTANCE and is then dispatched with
                // ErrorAction(9).
                if ((th instanceof SocketTimeoutException) || (th instanceof UnknownHostException)) {
                    dataLoadViewModel.publishError(true);
                } else {
                    dataLoadViewModel.stateFlow.setValue(null, NullValue.INSTANCE);
                    dataLoadViewModel.coroutineDispatcher.dispatch(th, new ErrorAction(9));
                }
                return unit;
            case 1:
                ScreenRouter screenRouter = (ScreenRouter) obj;
                screenRouter.getClass();
                ErrorFormatter errorFormatter = dataLoadViewModel.dispatcherProvider;
                screenRouter.forward(ErrorFormatter.format(errorFormatter, 0, 46));
                GameFilterEvent gameFilterEvent = new GameFilterEvent(CasinoCategory.GAMES_BONUS_IN_GAME, FeedScreenType.GAMES.getKey(), 0, false, null, 24);
                NavigationCommand navigationCommand = (NavigationCommand) screenRouter.replaceWith(new OneXGamesScreens$LuckyWheelScreen(null, gameFilterEvent, 1)).value;
                // The authorization request is attached to the NavigationCommand that replaceWith
                // returns. This step relies on replaceWith's result value being a
                // NavigationCommand, or the cast above throws ClassCastException.
                navigationCommand.authorization = new AuthorizationRequest(true, AuthScreens.DEFAULT, AuthorizationParamsDefaults.DEFAULT);
                return unit;
            // Every id except 0 and 1 lands here, including negative ids. The argument must be a
            // Throwable, and it is dispatched with ErrorAction(10) without the network check that
            // case 0 makes.
            default:
                Throwable th2 = (Throwable) obj;
                th2.getClass();
                dataLoadViewModel.coroutineDispatcher.dispatch(th2, new ErrorAction(10));
                return unit;
        }
    }
}
