/*
 * View model that keeps a state flow seeded with a button model, starts a search coroutine during
 * construction, and launches a second coroutine on the IO context from coroutineDispatchers.
 * startSearch refuses to start another job while the current one is active, and onCleared cancels
 * the ScheduleOptions holder before the base cleanup. buildSearchText turns a length into an
 * analytics event and returns what searchRepository.build makes of it.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.StateFlowKt;
import com.xslots.client.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SearchViewModel3 extends BaseViewModel {
    public kotlinx.coroutines.Job searchJob;
    public final PartitionUrlBuilder searchRepository;
    public final EventSource eventSource;
    public final AnalyticsSink analyticsSink;
    public final ResourceSource resourceProvider;
    public final ButtonModelFactory stringProvider;
    public final AnalyticsTracker2 dispatcherProvider;
    public final EventReporter sessionProvider;
    public final PartitionLoader appConfig;
    public final PartitionFilter navigator;
    public final MutableLiveData searchTextState;
    public final ScheduleOptions searchFlow;

    public SearchViewModel3(PartitionUrlBuilder searchRepository, EventSource eventSource, AnalyticsSink analyticsSink, ResourceSource resourceProvider, ButtonModelFactory stringProvider, AnalyticsTracker2 dispatcherProvider, EventReporter sessionProvider, DispatcherProvider coroutineDispatchers, PartitionLoader appConfig, PartitionFilter navigator) {
        // Only the navigator is handed to the base class, as a one-element list.
        super(CollectionsKt.listOf(navigator));
        // Each getClass() call throws NullPointerException on a null argument, so construction
        // fails before any field is set.
        searchRepository.getClass();
        eventSource.getClass();
        analyticsSink.getClass();
        resourceProvider.getClass();
        stringProvider.getClass();
        dispatcherProvider.getClass();
        sessionProvider.getClass();
        coroutineDispatchers.getClass();
        appConfig.getClass();
        navigator.getClass();
        this.searchRepository = searchRepository;
        this.eventSource = eventSource;
        this.analyticsSink = analyticsSink;
        this.resourceProvider = resourceProvider;
        this.stringProvider = stringProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.sessionProvider = sessionProvider;
        this.appConfig = appConfig;
        this.navigator = navigator;
        this.searchTextState = StateFlowKt.MutableStateFlow(new ContentModel(ButtonModelFactory.createIconButton$default(stringProvider, ButtonConfig.SEARCH, 0, R.string.search_enter_min_symbols_slots, 0, null, 478)));
        // The function refers by name and JVM signature to sendSearchPerformedAnalytics, taking a
        // String and an int and returning void, with this view model as receiver.
        this.searchFlow = new ScheduleOptions(new DispatchingFunction2(2, this, SearchViewModel3.class, "sendSearchPerformedAnalytics", "sendSearchPerformedAnalytics(Ljava/lang/String;I)V", 0, 10));
        // Runs only after every field is assigned, since the launched lambdas receive this.
        startSearch();
        CoroutineScopeHandle scope = ScopeProvider.get(this);
        // Unlike startSearch, this launch passes an explicit IO context.
        CoroutineContext ioDispatcher = coroutineDispatchers.getIoContext();
        CoroutineLauncher2.launch$default(scope, new SearchLambda(this, 1), null, ioDispatcher, new SuspendTask2(this, null, 2), 10);
    }

    @Override
    public final void onCleared() {
        this.searchFlow.cancel();
        super.onCleared();
    }

    public final String buildSearchText(int length) {
        // The event's value is length plus one: a length of 0 gives 1, and a length of 4 gives 5.
        Integer valueOf = Integer.valueOf(length + 1);
        AnalyticsScreen analyticsScreen = AnalyticsScreen.CATEGORY_ALL;
        AnalyticsParam param = new AnalyticsParam(0L, "search");
        List list = CollectionsKt.listOf(param);
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(0L, valueOf, "search_live_casino", list);
        return this.searchRepository.build(analyticsEvent);
    }

    // Starts a new search job unless one is still running.
    public final void startSearch() {
        // A null job, as on the first call, or one that is no longer active is replaced, and the
        // new job overwrites the old reference.
        kotlinx.coroutines.Job runningJob = this.searchJob;
        if (runningJob != null && runningJob.isActive()) {
            return;
        }
        this.searchJob = CoroutineLauncher2.launch$default(ScopeProvider.get(this), new SearchLambda(this, 0), null, null, new CoroutineTask4(this, null, 6), 14);
    }
}
