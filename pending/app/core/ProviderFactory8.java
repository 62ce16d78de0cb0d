/*
 * Creates a SearchAnimationViewModel for a screen. It pulls the entity id, resources, dispatchers,
 * repository-backed helpers and analytics pieces out of the holder's ScreenComponent, and passes
 * the caller's FieldErrorsHandler through.
 */
package app.core;

import androidx.lifecycle.ViewModel;

public final class ProviderFactory8 implements ComponentFactory2 {
    public final ComponentHolder provider;

    public ProviderFactory8(ComponentHolder provider) {
        this.provider = provider;
    }

    @Override
    public final ViewModel create(FieldErrorsHandler errors) {
        // The holder's component must be a non-null ScreenComponent, or the cast or the field
        // reads below fail.
        ScreenComponent graph = (ScreenComponent) this.provider.component;
        long networkId = (Long) graph.entityId;
        ResourceProvider config = (ResourceProvider) graph.resourceProvider;
        ApplicationGraph appGraph = (ApplicationGraph) graph.applicationGraph;
        DispatcherProvider dispatchers = appGraph.dispatcherProvider();
        CollectionsUtils2.checkNotNull(dispatchers);
        DataRepository repository = (DataRepository) graph.repositoryProvider.get();
        RepositoryUseCase useCase = new RepositoryUseCase(repository);
        // The repository is fetched again, so each wrapper gets its own get() result.
        DataRepository repository2 = (DataRepository) graph.repositoryProvider.get();
        DynamicRangeCompat compat = new DynamicRangeCompat(repository2);
        LoginTimeoutProvider loginTimeout = (LoginTimeoutProvider) graph.loginTimeoutProvider;
        CacheHolder cache = (CacheHolder) graph.cacheHolder;
        ErrorHandler3 errorHandler = (ErrorHandler3) graph.errorHandler;
        Object defaultValue = BetBadgeType.defaultInstance;
        AnalyticsLogger2 analytics = (AnalyticsLogger2) graph.analyticsLogger;
        MultiTypeWrapper wrapper = new MultiTypeWrapper(analytics);
        EventSink sink = (EventSink) graph.eventSink;
        // The badge type combines the analytics wrapper with the event sink.
        BetBadgeType badgeType = new BetBadgeType(wrapper, sink);
        return new SearchAnimationViewModel(networkId, errors, config, dispatchers, useCase, compat, loginTimeout, cache, errorHandler, badgeType);
    }
}
