package app.core;

/**
 * Builds the view model for a screen from providers held in the component graph.
 */
public final class GameScreenFactory implements ComponentFactory2 {
    public final ComponentGraph2 graph;

    public GameScreenFactory(ComponentGraph2 componentGraph2) {
        this.graph = componentGraph2;
    }

    @Override
    public final BaseViewModel create(SavedStateStore savedStateStore) {
        ComponentGraph2 componentGraph2 = this.graph;
        // Each call asks its provider anew, so whether an argument is shared or fresh depends on
        // the provider behind it. The order of arguments must match the view model's constructor,
        // since many are cast from untyped providers.
        return new TournamentViewModel(savedStateStore, (AuthUseCase) componentGraph2.balanceProvider.get(), (FetchRunner) componentGraph2.useCaseProvider.get(), (BonusRepository) ((Provider5) componentGraph2.repositoryProvider).get(), (Placeholder12) ((Provider5) componentGraph2.serviceProvider).get(), (CustomerIoEventMapper) ((Provider5) componentGraph2.mapperProvider).get(), (ConfigRepository) ((Provider5) componentGraph2.configProvider).get(), (ResourceSource) ((Provider5) componentGraph2.resourceProvider).get(), (DeepLinkOpener) ((Provider5) componentGraph2.analyticsProvider).get(), (ErrorHandler3) ((Provider5) componentGraph2.navigatorProvider).get(), (LoginTimeoutProvider) ((Provider5) componentGraph2.sessionProvider).get(), (AppScope) ((Provider5) componentGraph2.cacheProvider).get(), (CommandProcessor) ((Provider5) componentGraph2.contextProvider).get(), (ResourceProvider) ((Provider5) componentGraph2.dispatcherProvider).get(), (RuleDataComposable) ((Provider5) componentGraph2.networkProvider).get(), (PreferencesProvider) ((Provider5) componentGraph2.preferencesProvider).get(), (AuthDataFactory) ((ValueFactory) componentGraph2.viewModelProvider).value);
    }
}
