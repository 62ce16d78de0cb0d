/*
 * Builds a fixed graph of Dagger-style providers once, in the constructor, from seven arguments.
 * Each argument other than the app component and the ContextModule is wrapped with
 * InstanceFactory.create. Most other providers wrap the app component, the AnalyticsTracker
 * argument, the ContextModule or contextProvider, each paired with its own integer. Some providers
 * are then fed into composite objects: DependencyBundle, ProviderCombiner, ScopedFactory,
 * ChainProvider and TaskFactory. A provider must therefore be created before the line that
 * consumes it. All fields are final and public, so callers read the finished graph directly.
 */
package app.core;

public final class AppComponent15 {

    /**
     * Set by the field initializer before the constructor body runs, so it already refers to this
     * instance while the providers below are created.
     */
    public final AppComponent15 self = this;

    public final AppComponent7 appModule;
    public final dagger.internal.InstanceFactory contextProvider;
    public final MapperFactory repoProvider;
    public final IndexedProvider sessionStore;
    public final ModuleProvider networkProvider;
    public final ProviderWrapper clockProvider;
    public final StoreProvider configProvider;
    public final StoreProvider storageProvider;
    public final ModuleProvider apiProvider;
    public final MapperFactory dbProvider;
    public final ModuleProvider cacheProvider;
    public final ModuleProvider loggerProvider;
    public final dagger.internal.InstanceFactory schedulerProvider;
    public final dagger.internal.InstanceFactory useCaseProvider;
    public final ModuleProvider eventProvider;
    public final TaskFactory viewModelFactory;
    public final ModuleProvider notifierProvider;
    public final dagger.internal.InstanceFactory lifecycleProvider;
    public final DependencyFactory8 routerProvider;
    public final dagger.internal.InstanceFactory settingsProvider;
    public final ModuleProvider analyticsProvider;
    public final ModuleProvider authProvider;
    public final StoreProvider prefsProvider;
    public final ObjectFactory dispatcherProvider;
    public final ModuleProvider imageProvider;
    public final ModuleProvider baseProvider;
    public final StoreProvider fileProvider;
    public final StoreProvider httpProvider;
    public final ModuleProvider parserProvider;

    /**
     * Each argument has a fixed role. The ContextModule reaches only the two ObjectFactory
     * providers, and the AnalyticsTracker only the StoreProviders. The app component reaches the
     * ModuleProviders and DependencyFactory8 and is also kept in appModule. The remaining four
     * arguments each become a single InstanceFactory.
     */
    public AppComponent15(ContextModule context, AppComponent7 app, AnalyticsTracker settings, SettingsHolder rateLimiter, StatsRepository tasks, ItemStatusUpdater data, SettingsSource networkFactory) {
        this.appModule = app;

        // Created first because repoProvider, sessionStore, clockProvider and dbProvider all wrap
        // it; moving it lower would hand them a null field.
        this.contextProvider = dagger.internal.InstanceFactory.create(data);
        this.repoProvider = new MapperFactory(contextProvider, 12);
        this.sessionStore = new IndexedProvider(contextProvider, 4);
        this.networkProvider = new ModuleProvider(app, 1);
        this.clockProvider = new ProviderWrapper(contextProvider, 0);
        this.configProvider = new StoreProvider(settings, 17);
        this.storageProvider = new StoreProvider(settings, 16);
        this.apiProvider = new ModuleProvider(app, 2);
        this.dbProvider = new MapperFactory(contextProvider, 26);
        this.cacheProvider = new ModuleProvider(app, 5);
        this.loggerProvider = new ModuleProvider(app, 3);
        this.schedulerProvider = dagger.internal.InstanceFactory.create(rateLimiter);
        // Takes eleven providers that must all exist at this point. The bundle is wrapped in one
        // ResultProvider, and InstanceFactory then returns that same object on every get.
        DependencyBundle bundle = new DependencyBundle(repoProvider, sessionStore, networkProvider, clockProvider, configProvider, storageProvider, apiProvider, dbProvider, cacheProvider, this.loggerProvider, this.schedulerProvider);
        this.useCaseProvider = dagger.internal.InstanceFactory.create(new ResultProvider(bundle));
        this.eventProvider = new ModuleProvider(app, 8);
        // DoubleCheck.provider memoizes the ObjectFactory, so its value is produced at most once.
        // Every consumer reached through combiner shares that one value; it is never stored in a
        // field.
        javax.inject.Provider ensureLazy = dagger.internal.DoubleCheck.provider(new ObjectFactory(context, 25));
        ModuleProvider provider2 = new ModuleProvider(app, 12);
        ProviderMapper providerMapper = new ProviderMapper(provider2, 19);
        ModuleProvider scopeProvider = new ModuleProvider(app, 9);
        ModuleProvider handlerProvider = new ModuleProvider(app, 10);
        // ScopedFactory and both ChainProviders below receive this same combiner, so they all see
        // the single memoized value from ensureLazy.
        ProviderCombiner combiner = new ProviderCombiner(ensureLazy, (DependencyProvider) providerMapper, (DependencyProvider) scopeProvider,
                (DependencyProvider) handlerProvider, 25);
        // This is the same provider object as schedulerProvider, shared by DependencyBundle,
        // ScopedFactory and TaskFactory.
        dagger.internal.InstanceFactory factory = this.schedulerProvider;
        ScopedFactory scopedFactory = new ScopedFactory(combiner, factory, 17);
        ChainProvider chainProvider = new ChainProvider(combiner, 1);
        ChainProvider chainProvider2 = new ChainProvider(combiner, 0);
        // Consumes ten providers, including scopedFactory and both chain providers, so it has to
        // follow their creation.
        this.viewModelFactory = new TaskFactory(repoProvider, factory, clockProvider, apiProvider,
                eventProvider, scopedFactory, chainProvider, loggerProvider, chainProvider2,
                dbProvider);
        // None of the providers from here on takes another field as input, so they can be created
        // in any order relative to each other.
        this.notifierProvider = new ModuleProvider(app, 13);
        this.lifecycleProvider = dagger.internal.InstanceFactory.create(tasks);
        this.routerProvider = new DependencyFactory8(app, 29);
        this.settingsProvider = dagger.internal.InstanceFactory.create(networkFactory);
        this.analyticsProvider = new ModuleProvider(app, 7);
        this.authProvider = new ModuleProvider(app, 4);
        this.prefsProvider = new StoreProvider(settings, 14);
        this.dispatcherProvider = new ObjectFactory(context, 24);
        this.imageProvider = new ModuleProvider(app, 11);
        this.baseProvider = new ModuleProvider(app, 0);
        this.fileProvider = new StoreProvider(settings, 15);
        this.httpProvider = new StoreProvider(settings, 13);
        this.parserProvider = new ModuleProvider(app, 6);
    }
}
