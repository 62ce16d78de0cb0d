/*
 * Builds a fixed graph of providers in the constructor from a ProviderModule, a FeatureModule and
 * a ParentComponent, and stores most of them in public final fields. Component-backed providers
 * are plain objects over the parent component. Most module and feature factories are wrapped by
 * DoubleCheck.provider, so each of those yields one shared instance. The constructor runs in
 * dependency order: every provider is created before the factory that receives it. The widest
 * consumers (repositoryProvider, aggregateProvider and dependencyFactory3) are built only after
 * all their inputs. The fields are final, so the graph cannot be rewired after construction.
 */
package app.core;

/**
 * Wires the scoped providers of the application graph from the parent component and the modules.
 */
public final class AppModule {
    public final AppModule self = this;
    public final ParentComponent component;
    public final ProviderModule module;
    /**
     * The Component* fields are plain objects made with new over the parent component and an
     * index. The ScopedProvider fields hold the wrapped providers the constructor assigns, most of
     * them from DoubleCheck.provider.
     */
    public final ComponentProvider componentProvider22;
    public final ComponentProvider componentProvider23;
    public final ComponentProvider componentProvider21;
    public final ComponentProvider componentProvider27;
    public final ScopedProvider moduleProvider5;
    public final ComponentInstanceProvider instanceProvider5;
    public final ScopedProvider pairProvider2;
    public final ScopedProvider sourceProvider5;
    public final ScopedProvider moduleProvider4;
    public final ComponentInstanceProvider instanceProvider6;
    public final ComponentInstanceProvider instanceProvider9;
    public final MultiDependencyFactory multiFactory10;
    public final ScopedProvider configProvider11;
    public final ScopedProvider moduleProvider10;
    public final ScopedProvider moduleProvider17;
    public final ScopedProvider quadProvider1;
    public final ScopedProvider sourceProvider15;
    public final ScopedProvider moduleProvider12;
    public final ScopedProvider moduleProvider28;
    public final ScopedProvider moduleProvider13;
    public final ScopedProvider sourceProvider8;
    public final ScopedProvider moduleProvider22;
    public final ScopedProvider sourceProvider13;
    public final ScopedProvider moduleProvider14;
    public final ScopedProvider moduleProvider15;
    public final ScopedProvider moduleProvider1;
    public final ScopedProvider moduleProvider8;
    public final ScopedProvider repositoryProvider;
    public final ScopedProvider moduleProvider11;
    public final ScopedProvider sourceProvider0;
    public final ScopedProvider moduleProvider26;
    public final ScopedProvider moduleProvider20;
    public final ScopedProvider quintProvider0;
    public final ScopedProvider hexProvider2;
    public final ScopedProvider pairProvider11;
    public final ProviderAdapter providerAdapter22;
    public final ScopedProvider sourceProvider3;
    public final ScopedProvider sourceProvider17;
    public final ScopedProvider sourceProvider18;
    public final ScopedProvider moduleProvider27;
    public final ScopedProvider sourceProvider12;
    public final ScopedProvider moduleProvider0;
    public final ScopedProvider sourceProvider7;
    public final ScopedProvider moduleProvider9;
    public final ScopedProvider sourceProvider16;
    public final ScopedProvider sourceProvider2;
    public final ScopedProvider sourceProvider4;
    public final ScopedProvider pairProvider1;
    public final ScopedProvider quintProvider1;
    public final ScopedProvider featureProvider7;
    public final ComponentProvider componentProvider20;
    public final ScopedProvider pairProvider0;
    public final ScopedProvider moduleProvider7;
    public final ScopedProvider sourceProvider19;
    public final ScopedProvider pairProvider3;
    public final WrappedProviderFactory wrappedFactory0;
    public final PairDependencyFactory pairFactory22;
    public final ScopedProvider sourceProvider1;
    public final ComponentProvider componentProvider28;
    public final ComponentInstanceProvider instanceProvider0;
    public final ComponentProvider componentProvider19;
    public final AggregateProvider aggregateProvider;
    public final ComponentInstanceProvider instanceProvider7;
    public final ScopedProvider tripleProvider0;
    public final ScopedProvider featurePairProvider22;
    public final ScopedProvider bindingProvider3;
    public final ScopedProvider bindingProvider4;
    public final ScopedProvider multiProvider20;
    public final ScopedProvider bindingProvider5;
    public final ScopedProvider featureTripleProvider;
    public final ScopedProvider moduleProvider6;
    public final ScopedProvider sourceProvider9;
    public final ScopedProvider pairProvider14;
    public final ScopedProvider hexProvider1;
    public final CompositeDependencyFactory dependencyFactory3;
    public final ComponentInstanceProvider instanceProvider10;
    public final ComponentInstanceProvider instanceProvider4;
    public final ComponentInstanceProvider instanceProvider8;

    /**
     * featureModule is not stored; it reaches only the feature factories built below. module and
     * component are kept in fields and are also passed to the module and component providers.
     */
    public AppModule(FeatureModule featureModule, ProviderModule module, ParentComponent component) {
        this.component = component;
        this.module = module;
        // These four component providers come first because later module factories and the
        // aggregate take them. componentProvider27 is the shared input of most ModuleFactory and
        // ModuleSourceFactory calls.
        this.componentProvider22 = new ComponentProvider(component, 22);
        this.componentProvider23 = new ComponentProvider(component, 23);
        this.componentProvider21 = new ComponentProvider(component, 21);
        this.componentProvider27 = new ComponentProvider(component, 27);
        // DoubleCheck.provider wraps each factory so the value it returns is created once and reused
        // for every later request within this module.
        this.moduleProvider5 = dagger.internal.DoubleCheck.provider(new ModuleFactory(module, this.componentProvider27, 5));
        // instanceProvider5 must exist before pairProvider2, which takes it, and it is later
        // handed to the aggregate as well.
        this.instanceProvider5 = new ComponentInstanceProvider(component, 5);
        this.pairProvider2 = dagger.internal.DoubleCheck.provider(new ModulePairFactory(module, this.componentProvider27, this.instanceProvider5, 2));
        this.sourceProvider5 = dagger.internal.DoubleCheck.provider(new ModuleSourceFactory(module, this.componentProvider27, 5));
        this.moduleProvider4 = dagger.internal.DoubleCheck.provider(new ModuleFactory(module, this.componentProvider27, 4));
        this.instanceProvider6 = new ComponentInstanceProvider(component, 6);
        this.instanceProvider9 = new ComponentInstanceProvider(component, 9);
        // indexedFactory19 and componentProvider26 are locals because multiFactory10 is their only
        // consumer. multiFactory10 is kept unwrapped, and configProvider11 wraps a
        // ModuleConfigFactory built on it.
        IndexedFactory indexedFactory19 = new IndexedFactory(this.instanceProvider9, 19);
        ComponentProvider componentProvider26 = new ComponentProvider(component, 26);
        this.multiFactory10 = new MultiDependencyFactory(this.instanceProvider6, this.componentProvider23, indexedFactory19, componentProvider26, 10);
        // configProvider11 is scoped, so quadProvider1 gets one shared config instance from it.
        this.configProvider11 = dagger.internal.DoubleCheck.provider(new ModuleConfigFactory(module, this.multiFactory10, 11));
        this.moduleProvider10 = dagger.internal.DoubleCheck.provider(new ModuleFactory(module, this.componentProvider27, 10));
        this.moduleProvider17 = dagger.internal.DoubleCheck.provider(new ModuleFactory(module, this.componentProvider27, 17));
        // quadProvider1 reads configProvider11, moduleProvider10 and moduleProvider17, so those
        // three assignments must stay above this line. The same ordering rule holds for every
        // factory in this constructor.
        this.quadProvider1 = dagger.internal.DoubleCheck.provider(new ModuleQuadFactory(module, this.configProvider11, this.moduleProvider10, this.moduleProvider17, this.componentProvider27, 1));
        this.sourceProvider15 = dagger.internal.DoubleCheck.provider(new ModuleSourceFactory(module, this.componentProvider27, 15));
        this.moduleProvider12 = dagger.internal.DoubleCheck.provider(new ModuleFactory(module, this.componentProvider27, 12));
        this.moduleProvider28 = dagger.internal.DoubleCheck.provider(new ModuleFactory(module, this.componentProvider27, 28));
        this.moduleProvider13 = dagger.internal.DoubleCheck.provider(new ModuleFactory(module, this.componentProvider27, 13));
        this.sourceProvider8 = dagger.internal.DoubleCheck.provider(new ModuleSourceFactory(module, this.componentProvider27, 8));
        this.moduleProvider22 = dagger.internal.DoubleCheck.provider(new ModuleFactory(module, this.componentProvider27, 22));
        this.sourceProvider13 = dagger.internal.DoubleCheck.provider(new ModuleSourceFactory(module, this.componentProvider27, 13));
        this.moduleProvider14 = dagger.internal.DoubleCheck.provider(new ModuleFactory(module, this.componentProvider27, 14));
        this.moduleProvider15 = dagger.internal.DoubleCheck.provider(new ModuleFactory(module, this.componentProvider27, 15));
        this.moduleProvider1 = dagger.internal.DoubleCheck.provider(new ModuleFactory(module, this.componentProvider27, 1));
        this.moduleProvider8 = dagger.internal.DoubleCheck.provider(new ModuleFactory(module, this.componentProvider27, 8));
        // repositoryProvider takes the module and nineteen providers built above. It is itself an
        // input to both quint providers, both hex providers, two pair providers, the aggregate and
        // dependencyFactory3. Because it is wrapped by DoubleCheck, all of those share one
        // repository instance rather than each creating its own.
        this.repositoryProvider = dagger.internal.DoubleCheck.provider(new ModuleRepositoryFactory(module, this.pairProvider2, this.sourceProvider5, this.componentProvider27, this.moduleProvider4, this.quadProvider1, this.sourceProvider15, this.moduleProvider12, this.moduleProvider28, this.moduleProvider13, this.sourceProvider8, this.moduleProvider22, this.moduleProvider5, this.sourceProvider13, this.moduleProvider17, this.moduleProvider14, this.moduleProvider15, this.moduleProvider1, this.moduleProvider10, this.moduleProvider8));
        this.moduleProvider11 = dagger.internal.DoubleCheck.provider(new ModuleFactory(module, this.componentProvider27, 11));
        this.sourceProvider0 = dagger.internal.DoubleCheck.provider(new ModuleSourceFactory(module, this.componentProvider27, 0));
        this.moduleProvider26 = dagger.internal.DoubleCheck.provider(new ModuleFactory(module, this.componentProvider27, 26));
        this.moduleProvider20 = dagger.internal.DoubleCheck.provider(new ModuleFactory(module, this.componentProvider27, 20));
        // quintProvider0 and quintProvider1 below both take the repository first, then the same
        // four other providers in a different order. Arguments are positional, so the order in
        // each call must match what its factory constructor expects.
        this.quintProvider0 = dagger.internal.DoubleCheck.provider(new ModuleQuintFactory(module, this.repositoryProvider, this.sourceProvider0, this.moduleProvider26, this.moduleProvider20, this.moduleProvider11, 0));
        this.hexProvider2 = dagger.internal.DoubleCheck.provider(new ModuleHexFactory(module, this.componentProvider27, this.moduleProvider5, this.repositoryProvider, this.moduleProvider11, this.moduleProvider10, this.quintProvider0, 2));
        this.pairProvider11 = dagger.internal.DoubleCheck.provider(new ModulePairFactory(module, this.hexProvider2, this.componentProvider27, 11));
        // This local shadows the field with the same object. Only the next two lines use the
        // local; later lines go back to this.componentProvider27, which is equivalent.
        ComponentProvider componentProvider27 = this.componentProvider27;
        this.providerAdapter22 = new ProviderAdapter(componentProvider27, 22);
        this.sourceProvider3 = dagger.internal.DoubleCheck.provider(new ModuleSourceFactory(module, componentProvider27, 3));
        this.sourceProvider17 = dagger.internal.DoubleCheck.provider(new ModuleSourceFactory(module, this.componentProvider27, 17));
        this.sourceProvider18 = dagger.internal.DoubleCheck.provider(new ModuleSourceFactory(module, this.componentProvider27, 18));
        this.moduleProvider27 = dagger.internal.DoubleCheck.provider(new ModuleFactory(module, this.componentProvider27, 27));
        this.sourceProvider12 = dagger.internal.DoubleCheck.provider(new ModuleSourceFactory(module, this.componentProvider27, 12));
        this.moduleProvider0 = dagger.internal.DoubleCheck.provider(new ModuleFactory(module, this.componentProvider27, 0));
        this.sourceProvider7 = dagger.internal.DoubleCheck.provider(new ModuleSourceFactory(module, this.componentProvider27, 7));
        // componentProvider25 is the only source of moduleProvider9, which in turn feeds
        // sourceProvider16 and moduleProvider7. These three chain off componentProvider25 instead
        // of componentProvider27.
        ComponentProvider componentProvider25 = new ComponentProvider(component, 25);
        this.moduleProvider9 = dagger.internal.DoubleCheck.provider(new ModuleFactory(module, componentProvider25, 9));
        this.sourceProvider16 = dagger.internal.DoubleCheck.provider(new ModuleSourceFactory(module, this.moduleProvider9, 16));
        this.sourceProvider2 = dagger.internal.DoubleCheck.provider(new ModuleSourceFactory(module, this.componentProvider27, 2));
        this.sourceProvider4 = dagger.internal.DoubleCheck.provider(new ModuleSourceFactory(module, this.componentProvider27, 4));
        // sourceProvider14 is scoped but kept local, so its one instance is reachable only through
        // pairProvider1.
        ScopedProvider sourceProvider14 = dagger.internal.DoubleCheck.provider(new ModuleSourceFactory(module, this.componentProvider27, 14));
        this.pairProvider1 = dagger.internal.DoubleCheck.provider(new ModulePairFactory(module, sourceProvider14, this.repositoryProvider, 1));
        this.quintProvider1 = dagger.internal.DoubleCheck.provider(new ModuleQuintFactory(module, this.repositoryProvider, this.moduleProvider20, this.moduleProvider11, this.sourceProvider0, this.moduleProvider26, 1));
        // featureProvider7 is the only provider here wrapped by SingleCheckProviders.of instead of
        // DoubleCheck.provider, and it goes only into the aggregate.
        this.featureProvider7 = SingleCheckProviders.of(new FeatureIndexedFactory(featureModule, 7));
        this.componentProvider20 = new ComponentProvider(component, 20);
        this.pairProvider0 = dagger.internal.DoubleCheck.provider(new ModulePairFactory(module, this.repositoryProvider, this.sourceProvider0, 0));
        this.moduleProvider7 = dagger.internal.DoubleCheck.provider(new ModuleFactory(module, this.moduleProvider9, 7));
        this.sourceProvider19 = dagger.internal.DoubleCheck.provider(new ModuleSourceFactory(module, this.componentProvider27, 19));
        this.pairProvider3 = dagger.internal.DoubleCheck.provider(new ModulePairFactory(module, this.componentProvider20, this.componentProvider27, 3));
        // instanceProvider2 and componentProvider29 are locals with one consumer each:
        // wrappedFactory0 and pairFactory22. Those two are plain factories and are not wrapped in
        // DoubleCheck here.
        ComponentInstanceProvider instanceProvider2 = new ComponentInstanceProvider(component, 2);
        this.wrappedFactory0 = new WrappedProviderFactory(instanceProvider2, 0);
        ComponentProvider componentProvider29 = new ComponentProvider(component, 29);
        this.pairFactory22 = new PairDependencyFactory(this.componentProvider20, componentProvider29, 22);
        this.sourceProvider1 = dagger.internal.DoubleCheck.provider(new ModuleSourceFactory(module, this.componentProvider27, 1));
        this.componentProvider28 = new ComponentProvider(component, 28);
        this.instanceProvider0 = new ComponentInstanceProvider(component, 0);
        // instanceProvider3, linkedFactory17, instanceProvider1 and componentProvider24 are locals
        // made only to be passed to the aggregate below.
        ComponentInstanceProvider instanceProvider3 = new ComponentInstanceProvider(component, 3);
        this.componentProvider19 = new ComponentProvider(component, 19);
        LinkedProviderFactory linkedFactory17 = new LinkedProviderFactory(this.componentProvider19, 17);
        ComponentInstanceProvider instanceProvider1 = new ComponentInstanceProvider(component, 1);
        ComponentProvider componentProvider24 = new ComponentProvider(component, 24);
        // The aggregate comes after every provider it lists, mixing scoped module providers, plain
        // component providers, the feature provider and the local factories above. It is built
        // through AggregateProviders.of rather than DoubleCheck.provider, and its argument
        // positions must match AggregateFactory's constructor.
        this.aggregateProvider = AggregateProviders.of(new AggregateFactory(this.componentProvider22, this.componentProvider23, this.componentProvider21, this.pairProvider11, this.moduleProvider13, this.providerAdapter22, this.sourceProvider3, this.sourceProvider17, this.moduleProvider22, this.repositoryProvider, this.moduleProvider17, this.moduleProvider10, this.sourceProvider18, this.moduleProvider27, this.sourceProvider12, this.moduleProvider0, this.sourceProvider7, this.sourceProvider16, this.moduleProvider28, this.moduleProvider5, this.sourceProvider0, this.sourceProvider2, this.sourceProvider4, this.pairProvider1, this.quintProvider1, this.featureProvider7, this.componentProvider20, this.pairProvider0, this.sourceProvider8, this.moduleProvider7,
                this.sourceProvider19, this.pairProvider3, this.instanceProvider5, this.wrappedFactory0, this.pairFactory22, this.sourceProvider1, this.componentProvider28, this.instanceProvider0, instanceProvider3, linkedFactory17, instanceProvider1, componentProvider24));
        this.instanceProvider7 = new ComponentInstanceProvider(component, 7);
        // featureProvider10 is scoped and local; only tripleProvider0 holds it.
        ScopedProvider featureProvider10 = dagger.internal.DoubleCheck.provider(new FeatureDependencyFactory(featureModule, this.instanceProvider9, 10));
        // tripleProvider0 is the shared input of the three binding providers, multiProvider20 and
        // featureTripleProvider. As a DoubleCheck result, it gives them all one instance.
        this.tripleProvider0 = dagger.internal.DoubleCheck.provider(new TripleDependencyFactory(this.instanceProvider7, featureProvider10, this.instanceProvider6, 0));
        this.featurePairProvider22 = dagger.internal.DoubleCheck.provider(new FeaturePairFactory(featureModule, this.componentProvider27, this.componentProvider20, 22));
        this.bindingProvider3 = dagger.internal.DoubleCheck.provider(new FeatureBindingFactory(featureModule, this.tripleProvider0, this.featurePairProvider22, 3));
        this.bindingProvider4 = dagger.internal.DoubleCheck.provider(new FeatureBindingFactory(featureModule, this.tripleProvider0, this.featurePairProvider22, 4));
        // This MultiDependencyFactory call takes featureModule first and its result is wrapped.
        // multiFactory10 above is built from component providers and stays unwrapped, so the two
        // calls use different constructors.
        this.multiProvider20 = dagger.internal.DoubleCheck.provider(new MultiDependencyFactory(featureModule, this.tripleProvider0, this.moduleProvider10, this.moduleProvider17, this.moduleProvider15, 20));
        this.bindingProvider5 = dagger.internal.DoubleCheck.provider(new FeatureBindingFactory(featureModule, this.tripleProvider0, this.moduleProvider10, 5));
        this.featureTripleProvider = dagger.internal.DoubleCheck.provider(new FeatureTripleFactory(featureModule, this.tripleProvider0, this.moduleProvider17, this.featurePairProvider22));
        this.moduleProvider6 = dagger.internal.DoubleCheck.provider(new ModuleFactory(module, this.componentProvider27, 6));
        this.sourceProvider9 = dagger.internal.DoubleCheck.provider(new ModuleSourceFactory(module, this.componentProvider27, 9));
        this.pairProvider14 = dagger.internal.DoubleCheck.provider(new ModulePairFactory(module, this.sourceProvider9, this.componentProvider27, 14));
        // hexProvider1 needs quadProvider1 and the repository from earlier, plus moduleProvider6
        // and pairProvider14 just above. Apart from the repository, its inputs differ from
        // hexProvider2's.
        this.hexProvider1 = dagger.internal.DoubleCheck.provider(new ModuleHexFactory(module, this.repositoryProvider, this.componentProvider20, this.moduleProvider6, this.moduleProvider15, this.quadProvider1, this.pairProvider14, 1));
        ScopedProvider featureProvider15 = dagger.internal.DoubleCheck.provider(new FeatureSingleFactory(featureModule, this.componentProvider27, 15));
        // dependencyFactory3 is built last among the consumers because it needs hexProvider1 and
        // featureProvider15 from the lines just above. It draws on both module and feature
        // providers and, like multiFactory10, is not wrapped.
        this.dependencyFactory3 = new CompositeDependencyFactory(this.bindingProvider3, this.bindingProvider4, this.multiProvider20, this.bindingProvider5, this.featureTripleProvider, this.hexProvider1, this.moduleProvider8, this.hexProvider2, this.repositoryProvider, this.sourceProvider3, this.pairProvider0, this.moduleProvider22, this.quintProvider1, this.sourceProvider9, this.moduleProvider15, featureProvider15, this.pairProvider3, this.componentProvider23, 3);
        this.instanceProvider10 = new ComponentInstanceProvider(component, 10);
        this.instanceProvider4 = new ComponentInstanceProvider(component, 4);
        this.instanceProvider8 = new ComponentInstanceProvider(component, 8);
    }
}
