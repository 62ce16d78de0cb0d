/*
 * Dagger factory that builds a new StateProvider on every get, from a data store and three
 * provided dependencies.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

public final class StateProviderFactory implements dagger.internal.InstanceFactory {

    public final DataModule repository;

    public final BaseCommandInterface resourceProvider;

    public final BaseCommandInterface contextProvider;

    public final BaseCommandInterface settingsProvider;

    public StateProviderFactory(
            DataModule repository,
            BaseCommandInterface resourceProvider,
            BaseCommandInterface contextProvider,
            BaseCommandInterface settingsProvider) {
        this.repository = repository;
        this.resourceProvider = resourceProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // The data store is read straight from the module's field rather than through a provider;
        // the other three are fetched from their providers on each call and cast to the types
        // StateProvider takes.
        StateDataStore dataStore = (StateDataStore) repository.dataStore;
        ResourceRepository resources = (ResourceRepository) resourceProvider.get();
        CoroutineContext coroutineContext = (CoroutineContext) contextProvider.get();
        SettingsRepository settings = (SettingsRepository) settingsProvider.get();
        return new StateProvider(dataStore, resources, coroutineContext, settings);
    }
}
