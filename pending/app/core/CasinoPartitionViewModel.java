/*
 * Drives a casino partition screen. The constructor turns the optional analytics string into a
 * source category and starts loading partitions into a state flow that begins in its initial
 * state. When sourceId is positive it also launches a second job on the background dispatcher.
 * buildUrl turns a list position into an analytics URL, tagged with a push, deep-link or
 * profile-message screen when the source maps to one, and otherwise with the category or
 * all-categories screen. reportScreenEvent sends the same 1-based position, game id and category
 * to both analytics trackers.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlowKt;
import java.util.List;

public final class CasinoPartitionViewModel extends DelegatingViewModel {
    public final int categoryId;
    public final long sourceId;
    public final DispatcherProvider dispatchers;
    public final ButtonModelFactory adjust;
    public final ItemRepository3 partitionRepository;
    public final BonusFetcher repository;
    public final CasinoGameRepository openGameDelegate;
    public final NavigationHost router;
    public final AnalyticsTracker2 firebase;
    public final eventReporter appsFlyer;
    public final PartitionUrlBuilder screenNameAnalytics;
    public final ErrorHandler3 connectionObserver;
    public final GameSharePresenter casinoSectionsUiMapper;
    /**
     * Starts at PartitionInitialState and is set back to it on every loadPartitions call before a
     * load job is launched.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow state;
    public final ScrollEventTracker scrollTracker;
    /**
     * Null when the analytics string is empty or names no CasinoCategory constant; in that case
     * buildUrl takes the category path.
     */
    public final CasinoCategory analyticsSource;

    public CasinoPartitionViewModel(int category_id, long sourceId, String analytics_data, DispatcherProvider dispatchers, ButtonModelFactory adjust, ItemRepository3 partitionRepository, BonusFetcher repository, CasinoGameRepository openGameDelegate, NavigationHost router, AnalyticsTracker2 firebase, eventReporter appsFlyer, PartitionUrlBuilder screenNameAnalytics, ErrorHandler3 connectionObserver, GameSharePresenter casinoSectionsUiMapper) {
        super(kotlin.collections.a_2.c(casinoSectionsUiMapper));
        this.categoryId = category_id;
        this.sourceId = sourceId;
        this.dispatchers = dispatchers;
        this.adjust = adjust;
        this.partitionRepository = partitionRepository;
        this.repository = repository;
        this.openGameDelegate = openGameDelegate;
        this.router = router;
        this.firebase = firebase;
        this.appsFlyer = appsFlyer;
        this.screenNameAnalytics = screenNameAnalytics;
        this.connectionObserver = connectionObserver;
        this.casinoSectionsUiMapper = casinoSectionsUiMapper;
        // state must exist before loadPartitions runs at the end of the constructor, because that
        // method writes to it.
        this.state = StateFlowKt.MutableStateFlow(PartitionInitialState.INSTANCE);
        // Scroll events are collected in the view model scope and forwarded to this view model's
        // handleScrollEvent through a function reference.
        this.scrollTracker = new ScrollEventTracker(androidx.lifecycle.ViewModelKt.getViewModelScope(this), new DispatchingFunction2(2, this, CasinoPartitionViewModel.class, "handleScrollEvent", "handleScrollEvent(Lorg/galtalin/analytics/presentation/ScrollAnalyticsEvent;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 9));
        // An empty analytics string is treated as no source, so valueOf is never called with it.
        if (analytics_data.length() <= 0) {
            analytics_data = null;
        }
        CasinoCategory casinoCategory;
        if (analytics_data != null) {
            Object g;
            // valueOf throws for a name with no matching constant, and the catch turns that into a
            // failure result instead of letting the constructor fail.
            try {
                SuccessOrFailureCompanion companion = SuccessOrFailure.INSTANCE;
                g = CasinoCategory.valueOf(analytics_data);
            } catch (Throwable th) {
                SuccessOrFailureCompanion companion2 = SuccessOrFailure.INSTANCE;
                g = new ResultFailure(th);
            }
            // an unknown source name leaves the source unset
            casinoCategory = (CasinoCategory) (g instanceof ResultFailure ? null : g);
        } else {
            casinoCategory = null;
        }
        this.analyticsSource = casinoCategory;
        // Loading starts as soon as the view model is built, after analyticsSource has been set.
        loadPartitions();
        // A zero or negative sourceId skips this job. A positive one launches the kind-1 coroutine
        // on the background dispatcher, separate from the kind-0 partition load that runs on the
        // I/O dispatcher.
        if (this.sourceId > 0) {
            kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
            kotlinx.coroutines.CoroutineDispatcher dispatcher = this.dispatchers.background();
            CoroutineLauncher2.launch(scope, new PartitionCallback(this, 1), null, dispatcher, new PartitionCoroutine(1, this, null), 10);
        }
    }

    /**
     * Builds the URL for the item at a 0-based position. When the source maps to a screen, the URL
     * carries id 0, the 1-based position, no screen name and a single entry with id 0 and that
     * screen's key. Otherwise it carries the live-casino partition id, the screen name
     * casino_partition_screen and two entries: the partition id under "partition" and the category
     * id under the category screen key.
     */
    public final String buildUrl(int position) {
        long j = 0;
        AnalyticsScreen screen = null;
        if (this.analyticsSource != null) {
            // Only ordinals 5, 10 and 13 select a screen; any other source falls through to the
            // category path below.
            switch (this.analyticsSource.ordinal()) {
                case 5:
                    screen = AnalyticsScreen.PROFILE_MESSAGE;
                    break;
                case 10:
                    screen = AnalyticsScreen.DEEP_LINK;
                    break;
                case 13:
                    screen = AnalyticsScreen.PUSH;
                    break;
                default:
                    screen = null;
                    break;
            }
            if (screen != null) {
                int i = position + 1;
                String str = screen.key;
                List list = kotlin.collections.a_2.c(new MessageInput(j, str));
                return this.screenNameAnalytics.toUrl(new AggregatorGameMetricsModel(j, i, null, list));
            }
        }
        // Example: categoryId 7 and position 2 give the CATEGORY key with id 7 and position 3. A
        // categoryId of 0 or below gives CATEGORY_ALL, and j stays 0 in that entry.
        long j2 = this.categoryId;
        if (j2 > 0) {
            screen = AnalyticsScreen.CATEGORY;
        } else {
            screen = AnalyticsScreen.CATEGORY_ALL;
        }
        if (screen == AnalyticsScreen.CATEGORY) {
            j = j2;
        }
        List of;
        long id = LiveCasinoPartition.LIVE_CASINO.getId();
        int i2 = position + 1;
        of = CollectionUtils.of(new MessageInput[]{new MessageInput(LiveCasinoPartition.LIVE_CASINO.getId(), "partition"), new MessageInput(j, screen.key)});
        return this.screenNameAnalytics.toUrl(new AggregatorGameMetricsModel(id, i2, "casino_partition_screen", of));
    }

    /**
     * Resets state before launching, so a repeated call shows the initial state again while the
     * new I/O job runs. Each call starts a new job in the view model scope.
     */
    public final void loadPartitions() {
        kotlinx.coroutines.flow.MutableStateFlow value = this.state;
        value.setValue(PartitionInitialState.INSTANCE);
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = this.dispatchers.io();
        CoroutineLauncher2.launch(scope, new PartitionCallback(this, 0), null, dispatcher, new PartitionCoroutine(0, this, null), 10);
    }

    /**
     * Sends a 0-based position to both trackers as a 1-based one, with 0 as the second value and
     * the category id as a string. Example: position 0 with categoryId 12 sends 1 and "12". The
     * first tracker also receives this class's simple name.
     */
    public final void reportScreenEvent(int position, long gameId) {
        AnalyticsTracker2 analyticsTracker2 = this.firebase;
        FeedScreenType feedScreenType = FeedScreenType.LIVE_PARTITION;
        analyticsTracker2.sendEvent(position + 1, 0, gameId, CasinoPartitionViewModel.class.getSimpleName(), feedScreenType.getKey(), String.valueOf(this.categoryId));
        this.appsFlyer.reportEvent(position + 1, 0, gameId, feedScreenType.getKey(), String.valueOf(this.categoryId));
    }
}
