/*
 * Builds a DataLoadViewModel for a given router handle, resolving each collaborator from the
 * shared dependency graph. Every create call pulls values from the providers again, so what
 * different models share depends on how each provider scopes its instances. Arguments are
 * positional and cast to the constructor's types, so a wrongly typed provider fails with
 * ClassCastException when the model is created.
 */
package app.core;

import androidx.lifecycle.ViewModel;

public final class ScreenModelFactory implements Mapper {
    public final ComponentGraph2 dependencies;

    public ScreenModelFactory(ComponentGraph2 dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public ViewModel create(Object handle) {
        // The handle must be an AppRouter; it becomes the model's command processor.
        AppRouter commandProcessor = (AppRouter) handle;
        ComponentGraph2 dep = dependencies;
        // Two arguments, from cacheProvider and dispatcherProvider, come from a component accessor
        // instead of a provider's get(). One argument, CellStateValues, is constructed inline for
        // each model.
        return new DataLoadViewModel(
                commandProcessor,
                (BalanceListLoader) ((BalanceLoaderProvider) dep.repositoryProvider).get(),
                (Service) ((ServiceProvider) dep.serviceProvider).get(),
                (MapperImpl) ((MapperProvider) dep.mapperProvider).get(),
                (ListSource) ((ProviderHolder) dep.configProvider).get(),
                (TmpResources) ((ProviderHolder) dep.resourceProvider).get(),
                (PayloadRequester) ((ProviderHolder) dep.analyticsProvider).get(),
                (Interceptor2) ((SimpleProvider) dep.navigatorProvider).get(),
                (SessionStore) ((dagger.internal.InstanceFactory) dep.sessionProvider).get(),
                ((ProviderHolder) dep.cacheProvider).component.lottieConfigurator(),
                (luckyWheelBonuses) ((SimpleProvider) dep.contextProvider).get(),
                ((ProviderHolder) dep.dispatcherProvider).component.errorFormatter(),
                new CellStateValues(19),
                (PartitionLoader) ((ProviderHolder) dep.networkProvider).get(),
                (DispatcherProvider) ((ProviderHolder) dep.preferencesProvider).get(),
                (DataSource) ((DataSourceProvider) dep.balanceProvider).get(),
                (AppComponent3) ((ProviderHolder) dep.useCaseProvider).get(),
                (CoroutineRunner) ((CoroutineRunnerProvider) dep.viewModelProvider).get()
        );
    }
}
