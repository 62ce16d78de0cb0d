/*
 * Gathers the dependencies a component needs into one holder and builds its own coroutine scope
 * and event channel. The constructor rejects a null argument through Intrinsics, which throws and
 * names the parameter. The graph is used only to get the coroutine context for the scope and is
 * not kept. Each instance gets its own scope and channel, so nothing is shared between holders.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ComponentDeps {
    public final DelayUseCase stateSource;
    public final Navigator errorHandler;
    public final CheckRepository resourceProvider;
    public final LoginTimeoutProvider configRepository;
    public final ConfigRepository imageLoader;
    public final BalanceRepository2 analyticsTracker;
    public final SessionStore networkGateway;
    public final NetworkGateway eventBus;
    public final CoroutineJob2 scope;
    public final EventChannel cache;
    /**
     * The constructor does not assign this field, so it stays null until some caller sets it.
     */
    public kotlinx.coroutines.Job navigator;

    public ComponentDeps(ApplicationGraph graph, DelayUseCase stateSource, Navigator errorHandler, CheckRepository resourceProvider, LoginTimeoutProvider configRepository, ConfigRepository imageLoader, BalanceRepository2 analyticsTracker, SessionStore networkGateway, NetworkGateway eventBus) {
        Intrinsics.checkNotNullParameter(graph, "graph");
        Intrinsics.checkNotNullParameter(stateSource, "stateSource");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(configRepository, "configRepository");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        Intrinsics.checkNotNullParameter(networkGateway, "networkGateway");
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        this.stateSource = stateSource;
        this.errorHandler = errorHandler;
        this.resourceProvider = resourceProvider;
        this.configRepository = configRepository;
        this.imageLoader = imageLoader;
        this.analyticsTracker = analyticsTracker;
        this.networkGateway = networkGateway;
        this.eventBus = eventBus;
        // The scope runs on the graph's context combined with a fresh job.
        this.scope = ScopeActiveChecker.create(kotlin.coroutines.e.c(graph.coroutineComponent().context(), JobFactory.create()));
        // A fresh channel per instance, so events are never shared with another holder.
        this.cache = new EventChannel();
    }
}
