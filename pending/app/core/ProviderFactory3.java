/*
 * Creates a GameViewModel10 for each saved-state handle. The repositories and dispatchers come
 * from providers, and the resource provider comes from a held instance.
 */
package app.core;

import androidx.lifecycle.ViewModel;

public final class ProviderFactory3 implements ComponentFactory2 {
    public final ViewModelDependencies dependencies;

    public ProviderFactory3(ViewModelDependencies viewModelDependencies) {
        this.dependencies = viewModelDependencies;
    }

    @Override
    public final ViewModel create(androidx.lifecycle.SavedStateHandle savedStateHandle) {
        ViewModelDependencies viewModelDependencies = this.dependencies;
        // The providers are queried on every create call, so each view model gets whatever they
        // return at that moment.
        Object obj = viewModelDependencies.gameRepositoryProvider.get();
        GameRepository gameRepository = (GameRepository) obj;
        Object obj2 = viewModelDependencies.balanceRepositoryProvider.get();
        BalanceRepository balanceRepository = (BalanceRepository) obj2;
        Object obj3 = viewModelDependencies.dispatchersProvider.get();
        DispatcherProvider dispatcherProvider = (DispatcherProvider) obj3;
        // The resource manager is read straight from its instance field, not through get(). It is
        // cast to ResourceProvider, and any other type fails with ClassCastException.
        Object obj4 = viewModelDependencies.resourceManager.instance;
        return new GameViewModel10(gameRepository, balanceRepository, dispatcherProvider, (ResourceProvider) obj4, savedStateHandle);
    }
}
