/*
 * Drives a slots partition screen. The constructor stores its collaborators, resolves an optional
 * CasinoCategory from a name string and starts loading in viewModelScope. Loading goes through
 * refresh, which launches FetchAction mode 0 on the io dispatcher. When a config flag is on and
 * partitionId is -1, FetchAction mode 1 runs instead. A further FetchAction mode 2 starts on the
 * default dispatcher when refreshIntervalMs is positive. buildAnalyticsEvent turns a list position
 * into a string built by eventMapper, and sendAnalyticsEvent reports a clicked position to two
 * analytics sinks.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlowKt;
import app.core.zmi;

import kotlin.collections.CollectionsKt;

public final class SlotsPartitionViewModel extends BaseViewModel {
    public final long casinoCategoryId;
    public final long casinoGiftId;
    public final PartitionLoader configuration;
    public final Messages messages;
    public final ItemRepository repository;
    public final AnalyticsSender analytics;
    public final AnalyticsEvents statistics;
    public final BonusFetcher tracker;
    public final CasinoGameRepository resourceProvider;
    /**
     * Only a positive value starts the extra default-dispatcher job in the constructor; zero or a
     * negative value skips it.
     */
    public final long refreshIntervalMs;
    public final AppRouter router;
    public final ButtonModelFactory interactor;
    public final ScrollFlowCollector scrollAnalyticsFlow;
    public final String screenName;
    /**
     * Null when the name passed in was empty or matched no CasinoCategory constant;
     * buildAnalyticsEvent then uses its partition-based fallback.
     */
    public final CasinoCategory source;
    public final DispatcherProvider coroutineDispatchers;
    /**
     * -1 and 0 are special. -1 picks REC_AUTH in analytics and, with the config flag on, the
     * alternate first fetch. 0 picks CATEGORY_ALL.
     */
    public final int partitionId;
    public final zmi loadingState;
    public final PartitionUrlBuilder eventMapper;
    public final PartitionFilter params;

    public SlotsPartitionViewModel(int i, long j, String str, long j2, long j3, String str2, AppRouter router2, DispatcherProvider coroutineDispatchers2, ButtonModelFactory buttonModelFactory, ItemRepository itemRepository, BonusFetcher bonusFetcher, CasinoGameRepository casinoGameRepository, Messages messages2, AnalyticsSender analyticsSender, AnalyticsEvents analyticsEvents, PartitionUrlBuilder partitionUrlBuilder, PartitionLoader partitionLoader, PartitionFilter partitionFilter, CustomerIoEventMapper customerIoEventMapper) {
        super(CollectionsKt.listOf(partitionFilter));
        this.partitionId = i;
        this.refreshIntervalMs = j;
        this.casinoGiftId = j2;
        this.casinoCategoryId = j3;
        this.screenName = str2;
        this.router = router2;
        this.coroutineDispatchers = coroutineDispatchers2;
        this.interactor = buttonModelFactory;
        this.repository = itemRepository;
        this.tracker = bonusFetcher;
        this.resourceProvider = casinoGameRepository;
        this.messages = messages2;
        this.analytics = analyticsSender;
        this.statistics = analyticsEvents;
        this.eventMapper = partitionUrlBuilder;
        this.configuration = partitionLoader;
        this.params = partitionFilter;
        this.loadingState = StateFlowKt.MutableStateFlow(LoadingDefaults.initial);
        // Scroll events reach handleScrollEvent through a function reference bound to this
        // instance. Collection runs in viewModelScope, which is cancelled when the view model is
        // cleared.
        this.scrollAnalyticsFlow = new ScrollFlowCollector(androidx.lifecycle.ViewModelKt.getViewModelScope(this), new DispatchingFunction2(2, this, SlotsPartitionViewModel.class, "handleScrollEvent", "handleScrollEvent(Lorg/galtalin/analytics/presentation/ScrollAnalyticsEvent;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 26));
        CasinoCategory casinoCategory = null;
        if (!(str.length() > 0)) {
            str = null;
        }
        // An empty or unknown partition name leaves the source unset.
        if (str != null) {
            Object obj;
            // valueOf needs an exact, case-sensitive constant name. Any Throwable it raises is
            // wrapped in a FailureResult instead of propagating, so a bad name never makes
            // construction fail.
            try {
                obj = CasinoCategory.valueOf(str);
            } catch (Throwable th) {
                obj = new FailureResult(th);
            }
            if (!(obj instanceof FailureResult)) {
                casinoCategory = (CasinoCategory) obj;
            }
        }
        this.source = casinoCategory;
        // The alternate first fetch runs only when customerIoEventMapper's config is enabled and
        // partitionId is -1. For example, an enabled flag with partitionId 3 still calls refresh.
        if (!customerIoEventMapper.config.isEnabled() || this.partitionId != -1) {
            refresh();
        } else {
            CoroutineLauncher.launchCatching(androidx.lifecycle.ViewModelKt.getViewModelScope(this), new ErrorHandlerAction(this, 1), null, this.coroutineDispatchers.io(), new FetchAction(1, this, null), 10);
        }
        // Launched in addition to the first load, not instead of it, and paired with
        // ErrorHandlerAction mode 0.
        if (this.refreshIntervalMs > 0) {
            CoroutineLauncher.launchCatching(androidx.lifecycle.ViewModelKt.getViewModelScope(this), new ErrorHandlerAction(this, 0), null, this.coroutineDispatchers.getDefault(), new FetchAction(2, this, null), 10);
        }
    }

    /**
     * Takes a zero-based position i and reports it as i + 1. A source whose ordinal is 5, 9, 10,
     * 13 or 14 gets its own screen; only 9 and 14 also carry a name and an id. Any other source,
     * or a null source, falls through to the partition event at the end.
     */
    public final String buildAnalyticsEvent(int i) {
        String str;
        long j;
        AnalyticsScreen analyticsScreen;
        CasinoCategory casinoCategory = this.source;
        AnalyticsEvent analyticsEvent = null;
        if (casinoCategory != null) {
            // Matches on ordinal, so reordering the CasinoCategory constants changes which screen
            // each one maps to. The three switches must stay in step with each other.
            switch (casinoCategory.ordinal()) {
                case 5:
                    analyticsScreen = AnalyticsScreen.PROFILE_MESSAGE;
                    break;
                case 9:
                    analyticsScreen = AnalyticsScreen.BONUS;
                    break;
                case 10:
                    analyticsScreen = AnalyticsScreen.DEEP_LINK;
                    break;
                case 13:
                    analyticsScreen = AnalyticsScreen.PUSH;
                    break;
                case 14:
                    analyticsScreen = AnalyticsScreen.DAILY;
                    break;
                default:
                    analyticsScreen = null;
                    break;
            }
            if (analyticsScreen != null) {
                switch (casinoCategory.ordinal()) {
                    case 9:
                        str = "casino_gifts";
                        break;
                    case 14:
                        String str2 = this.screenName;
                        // An empty screenName falls back to casino_main.
                        if (str2.length() == 0) {
                            str2 = "casino_main";
                        }
                        str = str2;
                        break;
                    default:
                        str = null;
                        break;
                }
                switch (casinoCategory.ordinal()) {
                    case 9:
                        j = this.casinoGiftId;
                        break;
                    case 14:
                        j = this.casinoCategoryId;
                        break;
                    default:
                        j = 0;
                        break;
                }
                analyticsEvent = new AnalyticsEvent(0, Integer.valueOf(i + 1), str, CollectionsKt.listOf(new AnalyticsParam(j, analyticsScreen.value)));
            }
            if (analyticsEvent != null) {
                return this.eventMapper.build(analyticsEvent);
            }
        }
        // Example: partitionId 7 with i = 2 gives CATEGORY with id 7 at position 3. partitionId 0
        // gives CATEGORY_ALL and -1 gives REC_AUTH, both with id 0.
        AnalyticsScreen analyticsScreen2 = this.partitionId != -1 ? this.partitionId != 0 ? AnalyticsScreen.CATEGORY : AnalyticsScreen.CATEGORY_ALL : AnalyticsScreen.REC_AUTH;
        long j2 = analyticsScreen2 == AnalyticsScreen.CATEGORY ? (long) this.partitionId : 0;
        return this.eventMapper.build(new AnalyticsEvent(LiveCasinoPartition.SLOTS.getId(), Integer.valueOf(i + 1), "casino_partition_screen", CollectionsKt.listOf(new AnalyticsParam[]{new AnalyticsParam(LiveCasinoPartition.SLOTS.getId(), "partition"), new AnalyticsParam(j2, analyticsScreen2.value)})));
    }

    /**
     * Starts a fresh load. It hands LoadingDefaults.initial to loadingState, then launches
     * FetchAction mode 0 on the io dispatcher, paired with ErrorHandlerAction mode 2.
     */
    public final void refresh() {
        this.loadingState.o(null, LoadingDefaults.initial);
        CoroutineLauncher.launchCatching(androidx.lifecycle.ViewModelKt.getViewModelScope(this), new ErrorHandlerAction(this, 2), null, this.coroutineDispatchers.io(), new FetchAction(0, this, null), 10);
    }

    /**
     * Reports a card click at zero-based position i as i + 1 to both the analytics sender and the
     * statistics logger. Both get the same j, the slots partition key and partitionId as text. For
     * example, i = 0 sends position 1.
     */
    public final void sendAnalyticsEvent(int i, long j) {
        String simpleName = SlotsPartitionViewModel.class.getSimpleName();
        int i2 = i + 1;
        this.analytics.send(i2, 0, j, simpleName, LivePartitionScreen.SLOTS_PARTITION.getKey(), String.valueOf(this.partitionId));
        this.statistics.logGameCardClicked(i2, 0, j, LivePartitionScreen.SLOTS_PARTITION.getKey(), String.valueOf(this.partitionId));
    }
}
