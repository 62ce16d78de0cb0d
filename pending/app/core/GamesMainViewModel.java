/*
 * Keeps one combined screen state in stateFlow, holding banners, games and the screen content, and
 * every writer replaces it through a compareAndSet retry loop so that concurrent updates are not
 * lost. loadBanners and loadGames start coroutines whose jobs are kept in bannersJob and gamesJob.
 * Banner results arrive through updateLoadState and games results through updateContent, and both
 * choose the screen content with resolveState. handleError and showMaintenanceState turn failures
 * into error or maintenance content. observeState separately combines bannerStateFlow and
 * gamesStateFlow, which both start as InitialScreenState.
 */
package app.core;

import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.EmptyList;
import android.os.Bundle;

import com.xslots.client.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

// ViewModel of the games main screen: keeps the banners and games content state together with
// the screen content shown for errors and empty states.
public final class GamesMainViewModel extends BaseViewModel {
    /**
     * Set by loadBanners; while this job is active, further loadBanners calls return without
     * starting another load.
     */
    public kotlinx.coroutines.Job bannersJob;
    /**
     * Set by loadGames, which cancels the previous job before replacing it.
     */
    public kotlinx.coroutines.Job gamesJob;
    public LastEvent lastEvent;
    public final Bundle savedState;
    public final SetActiveAccountUseCase gamesRepository;
    public final CustomerIoEventMapper bannerRepository;
    public final DeeplinkHandler bonusRepository;
    public final PayloadRequester navigator;
    public final TokenProvider tracker;
    public final NavigationHub resourceProvider;
    public final DispatcherProvider dispatchers;
    public final ButtonModelFactory stateBuilder;
    public final BonusNavigator errorMapper;
    public final RetryLoader configProvider;
    public final ErrorHandler3 errorReporter;
    public final GamesViewModel3 scopeHolder;
    public final AnalyticsTracker2 analytics;
    public final AnalyticsEvents flags;
    public final ScrollEventSource scrollEvents;
    /**
     * Always holds a GamesScreenStateModel, so every read casts its value to that type.
     */
    public final StateFlowImpl stateFlow;
    public final EventChannel eventChannel;
    public final StateFlowImpl bannerStateFlow;
    public final StateFlowImpl gamesStateFlow;
    public final AppHelper scrollAnalyticsCollector;

    public GamesMainViewModel(
            Bundle bundle,
            SetActiveAccountUseCase gamesRepository,
            CustomerIoEventMapper bannerRepository,
            DeeplinkHandler bonusRepository,
            PayloadRequester navigator,
            TokenProvider tracker,
            NavigationHub resourceProvider,
            DispatcherProvider dispatchers,
            ButtonModelFactory stateBuilder,
            BonusNavigator errorMapper,
            RetryLoader configProvider,
            ErrorHandler3 errorReporter,
            GamesViewModel3 scopeHolder,
            AnalyticsTracker2 analytics,
            AnalyticsEvents flags,
            ScrollEventSource scrollEvents) {
        // Passes scopeHolder to the base class as the only entry of its list.
        super(CollectionsKt.listOf(scopeHolder));
        // Each getClass call throws NullPointerException for a null dependency, so construction
        // fails early; the bundle is the only argument that is not checked.
        gamesRepository.getClass();
        bannerRepository.getClass();
        bonusRepository.getClass();
        navigator.getClass();
        tracker.getClass();
        resourceProvider.getClass();
        dispatchers.getClass();
        stateBuilder.getClass();
        errorMapper.getClass();
        configProvider.getClass();
        errorReporter.getClass();
        scopeHolder.getClass();
        analytics.getClass();
        flags.getClass();
        scrollEvents.getClass();
        this.savedState = bundle;
        this.gamesRepository = gamesRepository;
        this.bannerRepository = bannerRepository;
        this.bonusRepository = bonusRepository;
        this.navigator = navigator;
        this.tracker = tracker;
        this.resourceProvider = resourceProvider;
        this.dispatchers = dispatchers;
        this.stateBuilder = stateBuilder;
        this.errorMapper = errorMapper;
        this.configProvider = configProvider;
        this.errorReporter = errorReporter;
        this.scopeHolder = scopeHolder;
        this.analytics = analytics;
        this.flags = flags;
        this.scrollEvents = scrollEvents;
        // Starts with empty banners and an empty games list, both in DEFAULT, plus the no-error
        // content from defaultState, which works here because stateBuilder is already assigned
        // above.
        this.stateFlow = StateFlowKt.MutableStateFlow(
                new GamesScreenStateModel(
                        new GamesBannersContentState(EmptyUiModel.INSTANCE, LoadState.DEFAULT),
                        new GamesContentStateModel(EmptyList.INSTANCE, LoadState.DEFAULT),
                        defaultState()));
        this.eventChannel = new EventChannel();
        // Both flows start as InitialScreenState; observeState checks this to decide whether to
        // send the initial ScrollEvent.
        this.bannerStateFlow = StateFlowKt.MutableStateFlow(InitialScreenState.INSTANCE);
        this.gamesStateFlow = StateFlowKt.MutableStateFlow(InitialScreenState.INSTANCE);
        // Builds the scroll analytics collector on viewModelScope with a two-argument reference to
        // this view model's suspending handleScrollEvent, which takes a ScrollAnalyticsEvent.
        this.scrollAnalyticsCollector =
                new AppHelper(ViewModelKt.getViewModelScope(this),
                        new DispatchingFunction2(
                                2,
                                this,
                                GamesMainViewModel.class,
                                "handleScrollEvent",
                                "handleScrollEvent(Lorg/galtalin/analytics/presentation/ScrollAnalyticsEvent;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                                0,
                                0));
    }

    /**
     * Keeps the current screen content unless state is SUCCESS and the flags are not (true,
     * false); only then does it return the no-error defaultState. updateLoadState passes whether
     * games are in ERROR and whether the new banner state is ERROR. Banners turning SUCCESS with
     * games not in ERROR give (SUCCESS, false, false), which clears the error content, while games
     * in ERROR give (SUCCESS, true, false), which keeps it. Any non-SUCCESS state always keeps the
     * current content.
     */
    public final ScreenContent resolveState(LoadState state, boolean isBannerLoaded, boolean isGamesLoaded) {
        if (!isBannerLoaded || isGamesLoaded) {
            if (state != LoadState.SUCCESS) {
                return ((GamesScreenStateModel) stateFlow.getValue()).lottieModel;
            }
            return defaultState();
        }
        return ((GamesScreenStateModel) stateFlow.getValue()).lottieModel;
    }

    /**
     * Builds the no-error content: NO_ERROR with an icon button model of empty state NOTHING, no
     * text resources (0) and no action (null).
     */
    public final ScreenContent defaultState() {
        EmptyStateType emptyState = EmptyStateType.NOTHING;
        return new ScreenContent(
                ScreenErrorType.NO_ERROR,
                ButtonModelFactory.createIconButton(
                        stateBuilder,
                        emptyState,
                        0,
                        0,
                        0,
                        null,
                        510));
    }

    /**
     * Sends one ScrollEvent before subscribing, but only while neither flow has left
     * InitialScreenState.
     */
    public final void observeState() {
        ScreenState screenState = (ScreenState) bannerStateFlow.getValue();
        screenState.getClass();
        if (screenState instanceof InitialScreenState) {
            ScreenState screenState2 = (ScreenState) gamesStateFlow.getValue();
            screenState2.getClass();
            if (screenState2 instanceof InitialScreenState) {
                eventChannel.send(ScrollEvent.INSTANCE);
            }
        }
        // Combines the banner and games screen-state flows and launches the collection in a scope
        // made from viewModelScope and dispatchers.io(). No job is kept, so each observeState call
        // starts another collector.
        FlowKt.launchIn(
                new ViewHost(
                        new FlowBuilder(
                                new FlowMapper(
                                        new CombineFlow(bannerStateFlow, gamesStateFlow, CombineTransform.INSTANCE, 2),
                                        1),
                                new StateActionLambda(this, null, 5),
                                3),
                        new StateDispatchContinuation(this, null, 7),
                        1),
                ScopeActiveChecker.plus(
                        ViewModelKt.getViewModelScope(this),
                        dispatchers.io()));
    }

    /**
     * A ServiceException or GamesActionsException leads to the maintenance state without
     * reporting. Any other throwable is reported and then marks the games part as ERROR with an
     * empty list.
     */
    public final void handleError(Throwable th) {
        ScreenContent vx;
        if (!(th instanceof ServiceException)) {
            if (!(th instanceof GamesActionsException)) {
                errorReporter.handleError(th, new ErrorReportArgs(17));
                StateFlowImpl stateFlowImpl = this.stateFlow;
                // If the banners loaded successfully with real content, only the games area shows
                // a retry error, with data_retrieval_error text and a try_again button whose
                // action is ErrorAction(this, 0).
                if (((GamesScreenStateModel) stateFlowImpl.getValue()).
                        bannersContentStateModel
                        .contentState ==
                        LoadState.SUCCESS) {
                    if (!(((GamesScreenStateModel) stateFlowImpl.getValue()).
                            bannersContentStateModel
                            .uiItem instanceof EmptyUiModel)) {
                        ScreenErrorType screenErrorType = ScreenErrorType.CONTENT_ERROR;
                        EmptyStateType emptyState = EmptyStateType.ERROR;
                        ErrorAction buttonAction = new ErrorAction(this, 0);
                        ScreenContent vx2 =
                                new ScreenContent(
                                        screenErrorType,
                                        ButtonModelFactory.createIconButton(
                                                stateBuilder,
                                                emptyState,
                                                0,
                                                R.string.data_retrieval_error,
                                                R.string.try_again_text,
                                                buttonAction,
                                                94));
                        updateContent(EmptyList.INSTANCE, LoadState.ERROR, vx2);
                        return;
                    }
                }
                // Otherwise resolveState gets state ERROR, which always returns the current screen
                // content, so only the games list and its state change.
                LoadState loadState = LoadState.ERROR;
                boolean z = true;
                boolean z2 = ((GamesScreenStateModel) stateFlowImpl.getValue()).
                        bannersContentStateModel
                        .contentState ==
                        loadState;
                vx = resolveState(loadState, z, z2);
                updateContent(EmptyList.INSTANCE, LoadState.ERROR, vx);
                return;
            }
        }
        showMaintenanceState();
    }

    /**
     * Any earlier games load is cancelled, so the newest call wins; unlike loadBanners, no
     * dispatcher is passed (null).
     */
    public final void loadGames() {
        kotlinx.coroutines.Job job = this.gamesJob;
        if (job != null) {
            CoroutineAwait.cancel(job);
        }
        this.gamesJob =
                CoroutineLauncher2.launchTracked(
                        ViewModelKt.getViewModelScope(this),
                        "GamesMainViewModel.loadGames",
                        null,
                        new LoadLambda(this, 2),
                        new CoroutineStateMachine(this, null, 8),
                        94);
    }

    /**
     * Throws NullPointerException for a null banner; the launched job runs on the io dispatcher
     * and is not stored, so later calls neither cancel it nor wait for it.
     */
    public final void openGame(BannerModel bannerModel) {
        bannerModel.getClass();
        CoroutineLauncher2.launchCatching(
                ViewModelKt.getViewModelScope(this),
                new LoadLambda(this, 4),
                null,
                dispatchers.io(),
                new CoroutineStateMachine(this, bannerModel, null, 9),
                10);
    }

    /**
     * Only bannersJob is cancelled here; gamesJob is left as it is.
     */
    public final void showMaintenanceState() {
        CoroutineAwait.cancel(bannersJob);
        // Both banners and games become empty with state ERROR, and the content shows the
        // technical-works text with a continue button wired to ErrorAction(this, 1).
        LoadState loadState = LoadState.ERROR;
        GamesBannersContentState bannersContentStateModel =
                new GamesBannersContentState(EmptyUiModel.INSTANCE, loadState);
        GamesContentStateModel gamesContentStateModel =
                new GamesContentStateModel(EmptyList.INSTANCE, loadState);
        ScreenErrorType screenErrorType = ScreenErrorType.CONTENT_ERROR;
        EmptyStateType emptyState = EmptyStateType.NOTHING;
        RenderType renderType = RenderType.LOTTIE;
        ErrorAction actionHandler = new ErrorAction(this, 1);
        ScreenContent vx =
                new ScreenContent(
                        screenErrorType,
                        ButtonModelFactory.createIconButton(
                                stateBuilder,
                                emptyState,
                                0,
                                R.string.games_section_technical_works_descr,
                                R.string.continue_action,
                                actionHandler,
                                84));
        StateFlowImpl stateFlowImpl;
        Object parent;
        GamesScreenStateModel bannerModel;
        // Replaces the whole state whatever its previous value was; the loop only retries when
        // another writer changed stateFlow between getValue and compareAndSet.
        do {
            stateFlowImpl = stateFlow;
            parent = stateFlowImpl.getValue();
            ((GamesScreenStateModel) parent).getClass();
            bannerModel =
                    new GamesScreenStateModel(
                            bannersContentStateModel,
                            gamesContentStateModel,
                            vx);
        } while (!stateFlowImpl.compareAndSet(parent, bannerModel));
    }

    /**
     * Does nothing while a banner load is still active, so repeated calls do not start parallel
     * loads; a finished or cancelled job is replaced.
     */
    public final void loadBanners() {
        kotlinx.coroutines.Job job = this.bannersJob;
        if (job != null) {
            if (job.isActive()) {
                return;
            }
        }
        LoadState loadState2 = (LoadState) ((GamesScreenStateModel) stateFlow.getValue())
                .bannersContentStateModel
                .contentState;
        LoadState state = LoadState.DEFAULT;
        // Only a first load, still in DEFAULT, switches the banners to LOADING; reloads keep the
        // previous banners and state visible until new results arrive.
        if (loadState2 == state) {
            UiModel emptyUiModel = EmptyUiModel.INSTANCE;
            LoadState loadState = LoadState.LOADING;
            updateLoadState(emptyUiModel, loadState);
        }
        this.bannersJob =
                CoroutineLauncher2.launchTracked(
                        ViewModelKt.getViewModelScope(this),
                        "GamesMainViewModel.tryLoadBanners",
                        dispatchers.io(),
                        new LoadLambda(this, 1),
                        new StateMachineBlock(this, null, 21),
                        86);
    }

    /**
     * Worked trace: the first loadBanners call passes LOADING while games are in DEFAULT, which
     * gives resolveState(LOADING, false, false) and keeps the current content. A later SUCCESS
     * with games not in ERROR gives resolveState(SUCCESS, false, false) and resets the content to
     * defaultState.
     */
    public final void updateLoadState(UiModel uiItem, LoadState contentState) {
        LoadState loadState = LoadState.ERROR;
        boolean isError = contentState == loadState;
        boolean isGamesError =
                ((GamesScreenStateModel) stateFlow.getValue()).
                        gamesContentStateModel
                        .contentState ==
                        loadState;
        // The content is chosen once, from the state read here before the retry loop; only the
        // banner part is then written against the latest value.
        ScreenContent vx = resolveState(contentState, isGamesError, isError);
        StateFlowImpl stateFlowImpl;
        Object parent;
        GamesScreenStateModel gamesScreenStateModel;
        do {
            stateFlowImpl = stateFlow;
            parent = stateFlowImpl.getValue();
            GamesBannersContentState bannerModel =
                    new GamesBannersContentState(uiItem, contentState);
            // Passes null for the games part, with 2 marking it as not given, so the copy keeps
            // the games state of parent.
            gamesScreenStateModel =
                    GamesScreenStateModel.copy(
                            (GamesScreenStateModel) parent,
                            bannerModel,
                            null,
                            vx,
                            2);
        } while (!stateFlowImpl.compareAndSet(parent, gamesScreenStateModel));
    }

    /**
     * Replaces the games part and the screen content while keeping the banner part of the latest
     * value; the loop repeats until no other writer changed stateFlow in between.
     */
    public final void updateContent(List items, LoadState contentState, ScreenContent vx) {
        StateFlowImpl stateFlowImpl;
        Object parent;
        GamesScreenStateModel gamesScreenStateModel;
        do {
            stateFlowImpl = stateFlow;
            parent = stateFlowImpl.getValue();
            GamesContentStateModel gamesContentStateModel =
                    new GamesContentStateModel(items, contentState);
            gamesScreenStateModel =
                    GamesScreenStateModel.copy(
                            (GamesScreenStateModel) parent,
                            null,
                            gamesContentStateModel,
                            vx,
                            1);
        } while (!stateFlowImpl.compareAndSet(parent, gamesScreenStateModel));
    }
}
