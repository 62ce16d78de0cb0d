/*
 * Builds the app's service objects on demand for an ApplicationLoader. Each instance is a Kotlin
 * Function0 whose integer kind picks, in invoke(), which object to construct. Several kinds build
 * the types that kind 5 later reads back from the loader's fields (context holder, context
 * service, service registry, domain resolver, network config, domain components) to assemble an
 * AppComponent. Objects that need the AppComponent get a fresh factory of kind 1–4 instead of the
 * component itself. They can then reach loader.appComponent() later without calling it while they
 * are being built.
 */
package app.core;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import org.melvorix.slots.presentation.application.ApplicationLoader;
import org.galtalin.domain.resolver.impl.di.DaggerDomainResolverComponent;

public final class AppServiceFactory implements Function0 {
    /**
     * Selects the branch of invoke(). Values 0–11 have their own cases, and any other value,
     * including negatives, falls to the default that builds the network config holder.
     */
    public final int kind;
    public final ApplicationLoader loader;

    public AppServiceFactory(ApplicationLoader loader, int kind) {
        this.kind = kind;
        this.loader = loader;
    }

    /**
     * Each call builds a new object, except kinds 1–4, which return whatever loader.appComponent()
     * gives. A caller that wants a single shared result must wrap the factory itself, as kind 10
     * does with kotlin.LazyKt.lazy.
     */
    @Override
    public final Object invoke() {
        ApplicationLoader loader = this.loader;
        ApplicationLoader current = ApplicationLoader.instance;
        switch (kind) {
            // Wires a DomainComponentHolder from GraphModule(3). Every provider is wrapped in
            // Dagger's DoubleCheck, so each builds its value at most once. Providers handed to
            // several others (instanceProvider10, moduleProvider5) therefore share one instance.
            // supplierInstance always returns the same ComponentSupplier holding a kind-3 factory.
            // A provider must exist before it is passed as a dependency, which fixes the order of
            // these lines.
            case 0: {
                AppServiceFactory componentFactory = new AppServiceFactory(loader, 3);
                ComponentSupplier supplier = new ComponentSupplier(componentFactory);
                GraphModule module = new GraphModule(3);
                DomainComponentHolder holder = new DomainComponentHolder();
                javax.inject.Provider moduleProvider3 = dagger.internal.DoubleCheck.provider(new ModuleProvider(module, 3));
                javax.inject.Provider supplierInstance = dagger.internal.InstanceFactory.create(supplier);
                javax.inject.Provider instanceProvider16 = dagger.internal.DoubleCheck.provider(new ModuleInstanceProvider(module, supplierInstance, 16));
                javax.inject.Provider dependentProvider7 = dagger.internal.DoubleCheck.provider(new ModuleDependentProvider(module, instanceProvider16, 7));
                javax.inject.Provider pairProvider17 = dagger.internal.DoubleCheck.provider(new ModulePairProvider(module, moduleProvider3, dependentProvider7, 17));
                javax.inject.Provider instanceProvider10 = dagger.internal.DoubleCheck.provider(new ModuleInstanceProvider(module, supplierInstance, 10));
                javax.inject.Provider pairProvider18 = dagger.internal.DoubleCheck.provider(new ModulePairProvider(module, pairProvider17, instanceProvider10, 18));
                javax.inject.Provider moduleProvider5 = dagger.internal.DoubleCheck.provider(new ModuleProvider(module, 5));
                javax.inject.Provider dependentProvider10 = dagger.internal.DoubleCheck.provider(new ModuleDependentProvider(module, moduleProvider5, 10));
                javax.inject.Provider moduleProvider4 = dagger.internal.DoubleCheck.provider(new ModuleProvider(module, 4));
                javax.inject.Provider instanceProvider15 = dagger.internal.DoubleCheck.provider(new ModuleInstanceProvider(module, supplierInstance, 15));
                javax.inject.Provider instanceProvider14 = dagger.internal.DoubleCheck.provider(new ModuleInstanceProvider(module, supplierInstance, 14));
                javax.inject.Provider pairProvider16 = dagger.internal.DoubleCheck.provider(new ModulePairProvider(module, instanceProvider10, instanceProvider14, 16));
                javax.inject.Provider moduleProvider2 = dagger.internal.DoubleCheck.provider(new ModuleProvider(module, 2));
                javax.inject.Provider dependentProvider8 = dagger.internal.DoubleCheck.provider(new ModuleDependentProvider(module, moduleProvider5, 8));
                // Only mainProvider and extraProvider are stored on the holder; the intermediate
                // providers are reachable only through them.
                holder.mainProvider = dagger.internal.DoubleCheck.provider(new ModuleAggregateProvider(module, pairProvider18, dependentProvider10, moduleProvider4, instanceProvider15, pairProvider16, moduleProvider2, dependentProvider8));
                holder.extraProvider = dagger.internal.DoubleCheck.provider(new ModuleDependentProvider(module, moduleProvider5, 9));
                return holder;
            }
            // Kinds 1–4 behave identically. They differ only in which branch creates them: kind 10
            // makes 1, kind 11 makes 2, kind 0 makes 3, and the default makes 4.
            case 1:
                return loader.appComponent();
            case 2:
                return loader.appComponent();
            case 3:
                return loader.appComponent();
            case 4:
                return loader.appComponent();
            // Reads six dependencies through getValue() on the loader's fields and combines them
            // with ComponentOptions(20) into a new AppComponent. Each cast throws
            // ClassCastException if a field yields another type.
            case 5: {
                AppContextHolder contextHolder = (AppContextHolder) loader.contextHolder.getValue();
                ContextService contextService = (ContextService) loader.contextService.getValue();
                ServiceRegistry registry = (ServiceRegistry) loader.serviceRegistry.getValue();
                DomainResolverHolder resolver = (DomainResolverHolder) loader.domainResolver.getValue();
                NetworkConfigHolder networkConfig = (NetworkConfigHolder) loader.networkConfig.getValue();
                DomainComponentHolder components = (DomainComponentHolder) loader.domainComponents.getValue();
                ComponentOptions options = new ComponentOptions(20);
                return new AppComponent(options, networkConfig, resolver, registry, components, contextHolder, contextService);
            }
            case 6:
                return new LoaderHelper(loader);
            // Builds a FeatureComponent from providers that index into the current AppComponent by
            // number. baseProvider and stateProvider are assigned inline, so the same instances go
            // into FeatureDependencies and, read back below, into PairedDependencies. provider27
            // feeds both the wrapped and the mapped provider. Each factory is wrapped by
            // InstanceFactory, which always hands out that one object.
            case 7: {
                AppContextHolder contextHolder = (AppContextHolder) loader.contextHolder.getValue();
                return new ContextService(contextHolder);
            }
            case 8: {
                AppComponent component = loader.appComponent();
                FeatureComponent feature = new FeatureComponent();
                AppComponentProvider provider29 = new AppComponentProvider(component, 29);
                AppComponentProvider provider27 = new AppComponentProvider(component, 27);
                WrappedProvider wrapped = new WrappedProvider(provider27, 13);
                AppComponentSelector selector1 = new AppComponentSelector(component, 1);
                SelectorProvider selectorProvider = feature.baseProvider = new SelectorProvider(selector1, 20);
                AppComponentSelector selector0 = new AppComponentSelector(component, 0);
                AppComponentProvider provider26 = new AppComponentProvider(component, 26);
                AppComponentAccessor accessor11 = feature.stateProvider = new AppComponentAccessor(component, 11);
                AppComponentAccessor accessor12 = new AppComponentAccessor(component, 12);
                MappedProvider mapped = new MappedProvider(provider27, 15);
                AppComponentProvider provider28 = new AppComponentProvider(component, 28);
                FeatureDependencies dependencies = new FeatureDependencies(provider29, wrapped, selectorProvider, selector0, provider26, accessor11, accessor12, mapped, provider28);
                feature.mainFactory = dagger.internal.InstanceFactory.create(new FeatureFactory(dependencies));
                SelectorProvider baseProvider = feature.baseProvider;
                AppComponentAccessor stateProvider = feature.stateProvider;
                PairedDependencies paired = new PairedDependencies(7, baseProvider, stateProvider);
                feature.pairedFactory = dagger.internal.InstanceFactory.create(new PairedFeatureFactory(paired));
                return feature;
            }
            // Passes the loader itself to the holder along with its config source.
            case 9: {
                ConfigSource configSource = (ConfigSource) loader.configSource.getValue();
                return new AppContextHolder(configSource, loader);
            }
            // The result of DaggerDomainResolverComponent.factory() is discarded. The resolver
            // reaches the AppComponent only through a Kotlin lazy over a kind-1 factory, whose
            // default synchronized mode calls appComponent() once, on first access. resolverConfig
            // comes from the service registry, so that field is read while this branch runs.
            case 10: {
                DaggerDomainResolverComponent.factory();
                AppServiceFactory componentFactory = new AppServiceFactory(loader, 1);
                Lazy lazyComponent = kotlin.LazyKt.lazy(componentFactory);
                ResolverConfig config = ((ServiceRegistry) loader.serviceRegistry.getValue()).resolverConfig();
                DomainResolverState state = new DomainResolverState();
                return new DomainResolverHolder(state, lazyComponent, config);
            }
            // Takes a client and a parser from the network config's providers at build time, so
            // the network config must be obtainable before the registry exists. The AppComponent
            // is available to the registry only later, through a DeferredValue over a kind-2
            // factory.
            case 11: {
                NetworkClient client = (NetworkClient) ((NetworkConfigHolder) loader.networkConfig.getValue()).clientProvider.get();
                ResponseParser parser = (ResponseParser) ((NetworkConfigHolder) loader.networkConfig.getValue()).parserProvider.get();
                AppServiceFactory componentFactory = new AppServiceFactory(loader, 2);
                DeferredValue deferred = new DeferredValue(componentFactory, 12);
                ServiceOptions options = new ServiceOptions();
                Integer defaultValue = 42;
                return new ServiceRegistry(options, defaultValue, client, parser, loader, deferred);
            }
            // The network config receives a LazyLoaderValue over a kind-4 factory rather than the
            // AppComponent itself.
            default: {
                AppServiceFactory componentFactory = new AppServiceFactory(loader, 4);
                LazyLoaderValue lazyComponent = new LazyLoaderValue(componentFactory);
                NetworkOptions options = new NetworkOptions(3);
                Integer defaultValue = 42;
                return new NetworkConfigHolder(options, defaultValue, lazyComponent);
            }
        }
    }
}
