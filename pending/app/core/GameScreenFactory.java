/*
 * Builds the TournamentViewModel for a SavedStateHandle, taking each of its other constructor
 * arguments from a provider held on a shared ComponentGraph2.
 */
package app.core;

public final class GameScreenFactory implements ComponentFactory2 {
    public final ComponentGraph2 graph;

    public GameScreenFactory(ComponentGraph2 componentGraph2) {
        this.graph = componentGraph2;
    }

    @Override
    public final BaseViewModel create(androidx.lifecycle.SavedStateHandle savedStateStore) {
        ComponentGraph2 componentGraph2 = this.graph;
        return new TournamentViewModel(savedStateStore, (AuthUseCase) componentGraph2.balanceProvider.get(), (FetchRunner) componentGraph2.useCaseProvider.get(), (BonusRepository) ((javax.inject.Provider) componentGraph2.repositoryProvider).get(), (Placeholder12) ((javax.inject.Provider) componentGraph2.serviceProvider).get(), (CustomerIoEventMapper) ((javax.inject.Provider) componentGraph2.mapperProvider).get(), (ConfigRepository) ((javax.inject.Provider) componentGraph2.configProvider).get(), (ResourceSource) ((javax.inject.Provider) componentGraph2.resourceProvider).get(), (DeepLinkOpener) ((javax.inject.Provider) componentGraph2.analyticsProvider).get(), (ErrorHandler3) ((javax.inject.Provider) componentGraph2.navigatorProvider).get(), (LoginTimeoutProvider) ((javax.inject.Provider) componentGraph2.sessionProvider).get(), (DispatcherProvider) ((javax.inject.Provider) componentGraph2.cacheProvider).get(), (AppRouter) ((javax.inject.Provider) componentGraph2.contextProvider).get(), (ResourceProvider) ((javax.inject.Provider) componentGraph2.dispatcherProvider).get(), (RuleDataComposable) ((javax.inject.Provider) componentGraph2.networkProvider).get(), (PreferencesProvider) ((javax.inject.Provider) componentGraph2.preferencesProvider).get(), (AuthDataFactory) ((ValueFactory) componentGraph2.viewModelProvider).value);
    }
}
