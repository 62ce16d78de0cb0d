/*
 * Combines a source state and a load event into the LoadState of a games screen. combine copies
 * itself with the given state and event and runs invokeSuspend directly. The body has no
 * suspension point, so the result comes back at once. Mode 0 maps loaded data to an InfoModel. Any
 * other mode first stores each loaded game in the view model's gamesById map and then maps the
 * page to a ProgressModelTwo. Both modes report mapping failures through onError2 and show an
 * empty error state instead.
 */
package app.core;

import kotlin.jvm.functions.Function3;

import com.xslots.client.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LoadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function3<Object, Object, Object, Object> {

    /**
     * Selects the branch: 0 maps to the info model, and any other value maps the games page.
     */
    public final int mode;

    /**
     * combine sets this on the fresh copy before invokeSuspend reads it.
     */
    public SourceState state;

    public LoadEvent event;

    public final GamesViewModel2 viewModel;

    public LoadCoroutine(int mode, GamesViewModel2 viewModel, Continuation continuation) {
        super(3, continuation);
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object state, Object event, Object continuation) {
        return combine(state, event, continuation);
    }

    /**
     * A new instance is needed for each call because the state and event are kept in fields. Mode
     * 0 produces a copy with mode 0, and any other value produces a copy with mode 1.
     */
    public final Object combine(Object state, Object event, Object continuation) {
        SourceState sourceState = (SourceState) state;
        LoadEvent loadEvent = (LoadEvent) event;
        Continuation cont = (Continuation) continuation;
        switch (mode) {
            case 0: {
                final LoadCoroutine coroutine = new LoadCoroutine(0, viewModel, cont);
                coroutine.state = sourceState;
                coroutine.event = loadEvent;
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                final LoadCoroutine coroutine = new LoadCoroutine(1, viewModel, cont);
                coroutine.state = sourceState;
                coroutine.event = loadEvent;
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stays the result when the state is neither loaded nor unloaded, or when an unloaded
        // state meets DataReceived.
        LoadState loadState = LoadStates.NONE;
        switch (mode) {
            case 0: {
                SourceState state = this.state;
                LoadEvent event = this.event;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineMarkers = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed value is a failure. combine passes Unit, so nothing is
                // thrown on that path.
                BetActions.throwOnFailure(result);
                LottieConfigurator lottieConfigurator = viewModel.lottieConfigurator;
                if (state instanceof LoadedState) {
                    Object outcome;
                    try {
                        OutcomeCompanion companion = Outcome.Companion;
                        final InfoModel infoModel = ButtonStyleMapper.toInfoModel(((LoadedState) state).data, viewModel.settings);
                        // An empty entries list turns a DataReceived event into an empty-data
                        // error state instead of a success.
                        boolean empty = infoModel.entries.isEmpty();
                        if (event instanceof DataReceived) {
                            if (empty) {
                                outcome = new EmptyDataState(lottieConfigurator.createConfig(EmptyStateType.ERROR, R.string.data_retrieval_error));
                            } else {
                                outcome = new SuccessState3(infoModel);
                            }
                        } else if (event instanceof NetworkUnavailable) {
                            outcome = new ConnectionError(lottieConfigurator.createConfig(EmptyStateType.ERROR, R.string.data_retrieval_error));
                        } else {
                            // An event of any other type throws here. The catch below turns it
                            // into a FailureResult, so it ends as a reported error and an
                            // EmptyDataState.
                            if (!(event instanceof RequestFailed)) {
                                throw new NoBranchMatchedException(0);
                            }
                            outcome = new RequestFailedState(lottieConfigurator.createConfig(EmptyStateType.ERROR, R.string.data_retrieval_error));
                        }
                    } catch (Throwable th) {
                        OutcomeCompanion companion = Outcome.Companion;
                        outcome = new FailureResult(th);
                    }
                    // exceptionOf yields a throwable only for a failure. For example, an exception
                    // from the mapper is passed to onError2 and the screen state becomes
                    // EmptyDataState with the data retrieval error text.
                    Throwable error = Outcome.exceptionOf(outcome);
                    if (error != null) {
                        List list = GamesViewModel2.ITEMS;
                        viewModel.onError2(error);
                        outcome = new EmptyDataState(lottieConfigurator.createConfig(EmptyStateType.ERROR, R.string.data_retrieval_error));
                    }
                    loadState = (LoadState) outcome;
                } else {
                    // For an unloaded state, only RequestFailed and NetworkUnavailable produce a
                    // state.
                    boolean unloaded = state instanceof UnloadedState;
                    if (unloaded && event instanceof RequestFailed) {
                        loadState = new RequestFailedState(lottieConfigurator.createConfig(EmptyStateType.ERROR, R.string.data_retrieval_error));
                    } else if (unloaded && event instanceof NetworkUnavailable) {
                        loadState = new ConnectionError(lottieConfigurator.createConfig(EmptyStateType.ERROR, R.string.data_retrieval_error));
                    }
                }
                return loadState;
            }
            default: {
                SourceState state = this.state;
                LoadEvent event = this.event;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineMarkers = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                BetActions.throwOnFailure(result);
                LottieConfigurator lottieConfigurator = viewModel.lottieConfigurator;
                if (state instanceof LoadedState) {
                    Object outcome;
                    try {
                        OutcomeCompanion companion = Outcome.Companion;
                        GamesPage page = ((LoadedState) state).data;
                        Iterable games = page.games;
                        // The capacity is the size of the games collection when it has one, and 10
                        // otherwise.
                        ArrayList results = new ArrayList<>(CollectionSizes.sizeOrDefault(games, 10));
                        // index every loaded game by its id
                        for (GameItem gameItem : (Iterable<GameItem>) games) {
                            Map map = viewModel.gamesById;
                            long id = gameItem.id;
                            // The map is filled before mapping, so this page's games stay in it
                            // even if toProgressModel throws. When an id appears twice, the later
                            // game replaces the earlier one.
                            map.put(new Long(id), gameItem);
                            results.add(Unit.INSTANCE);
                        }
                        final ProgressModelTwo progressModel = ProgressMapper.toProgressModel(page, viewModel.settings);
                        // The same rule as mode 0 applies: empty items together with DataReceived
                        // yields EmptyDataState.
                        boolean empty = progressModel.items.isEmpty();
                        if (event instanceof DataReceived) {
                            if (empty) {
                                outcome = new EmptyDataState(lottieConfigurator.createConfig(EmptyStateType.ERROR, R.string.data_retrieval_error));
                            } else {
                                outcome = new SuccessState3(progressModel);
                            }
                        } else if (event instanceof NetworkUnavailable) {
                            outcome = new ConnectionError(lottieConfigurator.createConfig(EmptyStateType.ERROR, R.string.data_retrieval_error));
                        } else {
                            if (!(event instanceof RequestFailed)) {
                                throw new NoBranchMatchedException(0);
                            }
                            outcome = new RequestFailedState(lottieConfigurator.createConfig(EmptyStateType.ERROR, R.string.data_retrieval_error));
                        }
                    } catch (Throwable th) {
                        OutcomeCompanion companion = Outcome.Companion;
                        outcome = new FailureResult(th);
                    }
                    Throwable error = Outcome.exceptionOf(outcome);
                    if (error != null) {
                        List list = GamesViewModel2.ITEMS;
                        viewModel.onError2(error);
                        outcome = new EmptyDataState(lottieConfigurator.createConfig(EmptyStateType.ERROR, R.string.data_retrieval_error));
                    }
                    loadState = (LoadState) outcome;
                } else {
                    boolean unloaded = state instanceof UnloadedState;
                    if (unloaded && event instanceof RequestFailed) {
                        loadState = new RequestFailedState(lottieConfigurator.createConfig(EmptyStateType.ERROR, R.string.data_retrieval_error));
                    } else if (unloaded && event instanceof NetworkUnavailable) {
                        loadState = new ConnectionError(lottieConfigurator.createConfig(EmptyStateType.ERROR, R.string.data_retrieval_error));
                    }
                }
                return loadState;
            }
        }
    }
}
