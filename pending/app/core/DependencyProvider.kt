/*
 * Lazily supplies one of two objects for an OwnerFragment, chosen by index. Index 0 wraps the
 * fragment's view model factory with a router resolved through RulesStoreFactory. Any other index
 * builds a ScreenModels provider graph from the OwnerFeatureDependencies registered in the
 * application's dependency map. The graph is filled in a fixed order because later factories take
 * earlier providers as constructor arguments. When those dependencies cannot be found, it reports
 * an illegal state and returns null.
 */
package app.core

class DependencyProvider(val owner: OwnerFragment, val index: Int) : () -> Any? {

    override fun invoke(): Any? {
        // Only 0 has its own branch; every other index, including negative ones, builds the screen
        // graph.
        when (index) {
            0 -> {
                val router = RulesStoreFactory.resolve(owner)
                val factory = owner.viewModelFactory
                return RoutedViewModelFactory(router, factory)
            }
            else -> {
                val application = owner.hostActivity().application
                // Only an application that implements ApplicationComponentProvider can supply the
                // dependencies. Any other application falls through to the failure report.
                if (application is ApplicationComponentProvider) {
                    // A missing map entry gives null here. The safe call and safe cast below then
                    // turn a missing or wrongly typed entry into null, so both cases reach the
                    // failure report.
                    val entry = application.dependencies()[OwnerFeatureDependencies::class.java] as javax.inject.Provider<*>?
                    val dependencies = entry?.get() as? OwnerFeatureDependencies
                    if (dependencies != null) {
                        RulesStoreFactory.resolve(owner)
                        val cookieStore = dependencies.cookieStore
                        val userRepository = dependencies.userRepository
                        val balanceInteractor = dependencies.balanceInteractor
                        val profileInteractor = dependencies.profileInteractor
                        val remoteConfig = dependencies.remoteConfig
                        val challengesRepository = dependencies.challengesRepository
                        val errorHandler = dependencies.errorHandler
                        val dispatchers = dependencies.dispatchers
                        // Wires the screen's providers in dependency order.
                        val models = ScreenModels()
                        models.userRepositoryProvider = dagger.internal.InstanceFactory.create(userRepository)
                        models.remoteConfigProvider = ServiceFactory6(dagger.internal.InstanceFactory.create(remoteConfig), 4)
                        models.dispatchersProvider = ServiceFactory6(dagger.internal.InstanceFactory.create(dispatchers), 24)
                        models.challengesProvider = IndexedFactory(dagger.internal.InstanceFactory.create(challengesRepository), 5)
                        // Takes dispatchersProvider and challengesProvider, so both must be
                        // assigned before this line, or null providers would be captured.
                        models.challengesUseCaseProvider = CombinedFactory(models.dispatchersProvider, models.challengesProvider, 24)
                        models.balanceProvider = dagger.internal.InstanceFactory.create(balanceInteractor)
                        models.profileProvider = dagger.internal.InstanceFactory.create(profileInteractor)
                        models.cookieStoreProvider = dagger.internal.InstanceFactory.create(cookieStore)
                        // Shares the same challengesProvider instance with the use case provider
                        // above.
                        models.challengesMapperProvider = DerivedFactory(models.challengesProvider, 20)
                        val errorHandlerFactory = dagger.internal.InstanceFactory.create(errorHandler)
                        // Receives eight providers by position. Reordering the arguments silently
                        // swaps which dependency fills each slot, since several are
                        // InstanceFactory values.
                        val viewModelProvider = ViewModelProviderFactory(models.userRepositoryProvider, models.remoteConfigProvider, models.challengesUseCaseProvider, models.balanceProvider, models.profileProvider, models.cookieStoreProvider, models.challengesMapperProvider, errorHandlerFactory, 2)
                        // Wrapping in InstanceFactory makes every request for the view model
                        // factory return this one ViewModelFactory instance.
                        models.viewModelFactoryProvider = dagger.internal.InstanceFactory.create(ViewModelFactory(viewModelProvider))
                        return models
                    }
                }
                // Reached when the application is not a provider or the entry is missing or
                // mistyped. If illegalState returns normally, the caller receives null.
                Failures.illegalState(Messages.describe(OwnerFeatureDependencies::class.java, "Cannot create dependency "))
                return null
            }
        }
    }
}
