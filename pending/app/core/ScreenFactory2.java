package app.core;

/**
 * Builds a CasinoGiftsViewModel from the source plus values fetched fresh from each provider on
 * every call.
 */
public final class ScreenFactory2 implements Mapper {
    public final ScreenDependencies params;

    public ScreenFactory2(ScreenDependencies params) {
        this.params = params;
    }

    @Override
    public final ScreenViewModel create(Object source) {
        ScreenDependencies deps = params;
        Provider5 idProvider = (Provider5) deps.idProvider;
        // The unboxing cast throws if the provider returns null.
        int id = (Integer) idProvider.get();
        // Casts assume each provider yields the listed type; a mismatch fails at runtime only.
        return new CasinoGiftsViewModel((CommandSource) source, id, (AppScope) ((Provider5) deps.scopeProvider).get(), (ButtonModelFactory) ((Provider5) deps.buttonModelFactoryProvider).get(), (NavigationSource) ((Provider5) deps.navigationSourceProvider).get(), (PartitionUrlBuilder) ((Provider5) deps.urlBuilderProvider).get(), (HistoryLoader) ((Provider5) deps.historyLoaderProvider).get(), (AnalyticsTracker2) ((Provider5) deps.trackerProvider).get(), (AnalyticsEvents) ((Provider5) deps.eventsProvider).get(), (ErrorHandler3) ((Provider5) deps.errorHandlerProvider).get(), (EmptyMarker4) ((Provider5) deps.markerProvider).get(), (GameSharePresenter) ((ComponentProvider4) deps.presenterProvider).get());
    }
}
