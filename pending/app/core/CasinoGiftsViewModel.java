/*
 * Holds the state of a casino gifts screen. The constructor requires every object dependency,
 * stores them, seeds the state flow with CasinoGiftsState.INITIAL and the gift list with an empty
 * list, and at once launches work on viewModelScope using the dispatcher from config.
 * getCasinoGifts turns a position into an analytics metrics model tagged with the partner id and
 * asks giftsUseCase to build a string from it.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.List;

public final class CasinoGiftsViewModel extends BaseListViewModel {
    public final GameSharePresenter session;
    public final ErrorHandler3 scope;
    public final int partnerId;
    public final HistoryLoader resourceProvider;
    public final AnalyticsInteractor analytics;
    public final PartitionUrlBuilder giftsUseCase;
    public final GiftsRepository repository;
    public final EmptyMarker4 logger;

    public final MutableStateFlow state;

    public final AnalyticsEvents dispatcher;

    public final AnalyticsTracker2 filter;
    public final DispatcherProvider config;
    public final ButtonModelFactory navigator;
    public List gifts;

    public CasinoGiftsViewModel(
            GiftsRepository repository,
            int partnerId,
            DispatcherProvider config,
            ButtonModelFactory navigator,
            AnalyticsInteractor analytics,
            PartitionUrlBuilder promotionUseCase,
            HistoryLoader resourceProvider,
            AnalyticsTracker2 tracker,
            AnalyticsEvents feedFilter,
            ErrorHandler3 router,
            EmptyMarker4 promotionViewModelDelegate,
            GameSharePresenter oneXGamesViewModelDelegate) {
        super(kotlin.collections.a_2.c(oneXGamesViewModelDelegate));
        // Each getClass call throws NullPointerException on a null argument, so a missing
        // dependency fails construction before any field is set; partnerId, being an int, needs no
        // check.
        repository.getClass();
        config.getClass();
        navigator.getClass();
        analytics.getClass();
        promotionUseCase.getClass();
        resourceProvider.getClass();
        tracker.getClass();
        feedFilter.getClass();
        router.getClass();
        promotionViewModelDelegate.getClass();
        oneXGamesViewModelDelegate.getClass();

        this.repository = repository;
        this.partnerId = partnerId;
        this.config = config;
        this.navigator = navigator;
        this.analytics = analytics;
        this.giftsUseCase = promotionUseCase;
        this.resourceProvider = resourceProvider;
        this.filter = tracker;
        this.dispatcher = feedFilter;
        this.scope = router;
        this.logger = promotionViewModelDelegate;
        this.session = oneXGamesViewModelDelegate;
        this.state = StateFlowKt.MutableStateFlow(CasinoGiftsState.INITIAL);
        this.gifts = EmptyList.INSTANCE;
        // The launch stays last: both lambdas receive this while the constructor is still running,
        // so every field they may read is already assigned.
        kotlinx.coroutines.CoroutineScope viewModelScope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher = config.dispatcher();
        CoroutineLauncher2.launch(viewModelScope, new ActionLambda2(this, 16), null, coroutineDispatcher, new CoroutineDispatchLambda(this, null, 16), 10);
    }

    public final String getCasinoGifts(int i) {
        // The position is shifted by one before it goes into the metrics model, so i = 4 is sent
        // as 5.
        Integer nextIndex = i + 1;
        long partnerIdValue = partnerId;
        AnalyticsScreen category = AnalyticsScreen.CATEGORY_ALL;
        // The partner id is widened to long and paired with the key "bonus"; the model is tagged
        // "casino_gifts" with 0L as its first value.
        List params = kotlin.collections.a_2.c(new AnalyticsParam(partnerIdValue, "bonus"));
        AggregatorGameMetricsModel metrics = new AggregatorGameMetricsModel(0L, nextIndex, "casino_gifts", params);
        return giftsUseCase.build(metrics);
    }

}
