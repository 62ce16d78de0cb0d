/*
 * Builds a CasinoGiftsViewModel for a given source by pulling a fresh value from each provider in
 * the ScreenDependencies passed at construction.
 */
package app.core;

public final class ScreenFactory2 implements Mapper {
    public final ScreenDependencies params;

    public ScreenFactory2(ScreenDependencies params) {
        this.params = params;
    }

    @Override
    public final ScreenViewModel create(Object source) {
        ScreenDependencies deps = params;
        javax.inject.Provider idProvider = (javax.inject.Provider) deps.idProvider;
        // The id is unboxed from Integer, so a provider that returns null throws here.
        int id = (Integer) idProvider.get();
        // source must be a CommandSource, or the cast fails. Each provider's get runs on every
        // create call, in argument order. presenterProvider is read through ComponentProvider4
        // instead of javax.inject.Provider.
        return new CasinoGiftsViewModel((CommandSource) source, id, (DispatcherProvider) ((javax.inject.Provider) deps.scopeProvider).get(), (ButtonModelFactory) ((javax.inject.Provider) deps.buttonModelFactoryProvider).get(), (NavigationSource) ((javax.inject.Provider) deps.navigationSourceProvider).get(), (PartitionUrlBuilder) ((javax.inject.Provider) deps.urlBuilderProvider).get(), (HistoryLoader) ((javax.inject.Provider) deps.historyLoaderProvider).get(), (AnalyticsTracker2) ((javax.inject.Provider) deps.trackerProvider).get(), (AnalyticsEvents) ((javax.inject.Provider) deps.eventsProvider).get(), (ErrorHandler3) ((javax.inject.Provider) deps.errorHandlerProvider).get(), (EmptyMarker4) ((javax.inject.Provider) deps.markerProvider).get(), (GameSharePresenter) ((ComponentProvider4) deps.presenterProvider).get());
    }
}
