/*
 * Assembles a dependency graph from three parent components and three bound instances. Bound
 * values (app config, wallet params, crash logger) are wrapped by Dagger's InstanceFactory, and
 * dependencies from the parents become providers built from a component and an int. These feed
 * factories in layers: config and component providers go into an interactor factory behind a
 * single view model factory instance, and one repository factory feeds three use case factories
 * and a scenario factory. Each provider is created before anything that takes it, so constructor
 * steps can only be reordered along that rule.
 */
package app.core;

public final class DependencyGraph {
    /**
     * Self reference, assigned before the constructor body runs.
     */
    public final DependencyGraph graph = this;
    public final AppComponent appComponent;
    public final javax.inject.Provider appConfigProvider;
    public final ConfigFactory configFactory12;
    public final AppComponentProvider appProvider16;
    public final ConfigReader configReader;
    public final AppComponentProvider appProvider17;
    public final ConfigFactory configFactory26;
    public final AppComponentProvider appProvider18;
    public final CoreComponentProvider coreProvider29;
    public final javax.inject.Provider viewModelFactoryProvider;
    public final MappedProvider mappedProvider25;
    public final ScenarioFactory scenarioFactory;
    public final AppComponentProvider appProvider28;
    public final javax.inject.Provider walletParamsProvider;
    public final AppComponentProvider appProvider23;
    public final AppComponentProvider appProvider14;
    public final javax.inject.Provider crashLoggerProvider;
    public final AppComponentProvider appProvider22;
    public final AppComponentProvider appProvider19;
    public final FeatureComponentProvider featureProvider21;
    public final CoreServiceProvider coreServiceProvider0;
    public final AppComponentProvider appProvider26;
    public final AppComponentProvider appProvider15;
    public final FeatureComponentProvider featureProvider22;
    public final FeatureComponentProvider featureProvider20;
    public final AppComponentProvider appProvider21;

    // Builds every provider of this graph from its parent components and bound instances.
    public DependencyGraph(CoreComponent coreComponent, AppComponent appComponent, FeatureComponent featureComponent, WalletParams walletParams, AppConfig appConfig, CrashLogger crashLogger) {
        this.appComponent = appComponent;
        appConfigProvider = dagger.internal.InstanceFactory.create(appConfig);
        // Field names carry the int each provider was built with, so configFactory12 is the
        // ConfigFactory built with 12; keep them in step when changing an int.
        this.configFactory12 = new ConfigFactory(appConfigProvider, 12);
        // Locals here are only passed into factories within this constructor and are not kept in
        // fields.
        ConfigMapper configMapper = new ConfigMapper(appConfigProvider, 4);
        appProvider16 = new AppComponentProvider(appComponent, 16);
        configReader = new ConfigReader(appConfigProvider, 0);
        FeatureComponentProvider featureProvider24 = new FeatureComponentProvider(featureComponent, 24);
        FeatureComponentProvider featureProvider23 = new FeatureComponentProvider(featureComponent, 23);
        appProvider17 = new AppComponentProvider(appComponent, 17);
        configFactory26 = new ConfigFactory(appConfigProvider, 26);
        AppComponentProvider appProvider20 = new AppComponentProvider(appComponent, 20);
        appProvider18 = new AppComponentProvider(appComponent, 18);
        coreProvider29 = new CoreComponentProvider(coreComponent, 29);
        // Takes eleven providers by position; several share a type, so swapping two
        // AppComponentProviders would still compile but hand the factory the wrong dependency.
        InteractorFactory interactorFactory = new InteractorFactory(this.configFactory12, configMapper, appProvider16, configReader, featureProvider24, featureProvider23, appProvider17, configFactory26, appProvider20, appProvider18, coreProvider29);
        // The view model factory is created once here; the instance provider returns that same
        // object on every get.
        viewModelFactoryProvider = dagger.internal.InstanceFactory.create(new ViewModelFactory(interactorFactory));
        AppComponentProvider appProvider27 = new AppComponentProvider(appComponent, 27);
        mappedProvider25 = new MappedProvider(appProvider27, 25);
        // Core service provider 1 goes through Memoizer before reaching the repository factory,
        // while provider 0 below is stored unwrapped.
        ValueProvider cachedCoreService = Memoizer.memoize(new CoreServiceProvider(coreComponent, 1));
        AppComponentProvider appProvider24 = new AppComponentProvider(appComponent, 24);
        AppComponentProvider appProvider25 = new AppComponentProvider(appComponent, 25);
        RepositoryFactory repositoryFactory = new RepositoryFactory(mappedProvider25, cachedCoreService, appProvider24, appProvider25);
        UseCaseFactory useCaseFactory2 = new UseCaseFactory(repositoryFactory, 2);
        UseCaseFactory useCaseFactory1 = new UseCaseFactory(repositoryFactory, 1);
        UseCaseFactory useCaseFactory0 = new UseCaseFactory(repositoryFactory, 0);
        // Reuses configFactory12, configReader, appProvider17, appProvider18 and configFactory26,
        // which the interactor factory also received, so both share the same provider objects.
        scenarioFactory = new ScenarioFactory(this.configFactory12, configReader, appProvider17, appProvider18, useCaseFactory2, useCaseFactory1, useCaseFactory0, configFactory26, 8);
        // Providers from here on are only stored in fields; nothing in this constructor consumes
        // them.
        appProvider28 = new AppComponentProvider(appComponent, 28);
        this.walletParamsProvider = dagger.internal.InstanceFactory.create(walletParams);
        appProvider23 = new AppComponentProvider(appComponent, 23);
        appProvider14 = new AppComponentProvider(appComponent, 14);
        crashLoggerProvider = dagger.internal.InstanceFactory.create(crashLogger);
        appProvider22 = new AppComponentProvider(appComponent, 22);
        appProvider19 = new AppComponentProvider(appComponent, 19);
        featureProvider21 = new FeatureComponentProvider(featureComponent, 21);
        coreServiceProvider0 = new CoreServiceProvider(coreComponent, 0);
        appProvider26 = new AppComponentProvider(appComponent, 26);
        appProvider15 = new AppComponentProvider(appComponent, 15);
        featureProvider22 = new FeatureComponentProvider(featureComponent, 22);
        featureProvider20 = new FeatureComponentProvider(featureComponent, 20);
        appProvider21 = new AppComponentProvider(appComponent, 21);
    }
}
