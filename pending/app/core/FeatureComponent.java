/*
 * Builds a feature-level dependency graph from a parent component, a DataModule and a
 * ScreenModule, all inside the constructor. Parent bindings are reached through ParentProvider
 * objects, each pairing the parent with an integer index. Factories over the DataModule or
 * ScreenModule are each wrapped in DoubleCheck. Because every factory takes already-built
 * providers as arguments, the constructor runs in dependency order. The aggregate provider30 feeds
 * many later factories, and a FeatureFactory near the end gathers fourteen of the providers.
 */
package app.core;

/** Wires the providers of a feature's dependency graph. */
public final class FeatureComponent {

    /**
     * Reference to this component itself, fixed at construction like every other field.
     */
    public final FeatureComponent self = this;

    /**
     * The parent component; every ParentProvider in the constructor is created from it together
     * with an integer index.
     */
    public final ParentComponent appContext;

    /**
     * The DataModule passed in; most factories in the constructor take it as their first argument.
     */
    public final DataModule network;

    public final ParentProvider holder8;

    public final ParentProvider holder9;

    public final ParentProvider holder7;

    public final ParentProvider holder13;

    public final javax.inject.Provider provider8;

    public final ParentProvider holder21;

    public final javax.inject.Provider provider10;

    public final javax.inject.Provider provider11;

    public final javax.inject.Provider provider12;

    public final ParentProvider holder22;

    public final ParentProvider holder24;

    public final CombinedFactory lazyHolder;

    public final javax.inject.Provider provider16;

    public final javax.inject.Provider provider17;

    public final javax.inject.Provider provider18;

    public final javax.inject.Provider provider19;

    public final javax.inject.Provider provider20;

    public final javax.inject.Provider provider21;

    public final javax.inject.Provider provider22;

    public final javax.inject.Provider provider23;

    public final javax.inject.Provider provider24;

    public final javax.inject.Provider provider25;

    public final javax.inject.Provider provider26;

    public final javax.inject.Provider provider27;

    public final javax.inject.Provider provider28;

    public final javax.inject.Provider provider29;

    public final javax.inject.Provider provider30;

    public final javax.inject.Provider provider31;

    public final javax.inject.Provider provider32;

    public final javax.inject.Provider provider33;

    public final javax.inject.Provider provider34;

    public final javax.inject.Provider provider35;

    public final javax.inject.Provider provider36;

    public final javax.inject.Provider provider37;

    public final IndexedProvider indexedProvider;

    public final javax.inject.Provider provider39;

    public final javax.inject.Provider provider40;

    public final javax.inject.Provider provider41;

    public final javax.inject.Provider provider42;

    public final javax.inject.Provider provider43;

    public final javax.inject.Provider provider44;

    public final javax.inject.Provider provider45;

    public final javax.inject.Provider provider46;

    public final javax.inject.Provider provider47;

    public final javax.inject.Provider provider48;

    public final javax.inject.Provider provider49;

    public final javax.inject.Provider provider51;

    public final javax.inject.Provider provider52;

    public final javax.inject.Provider provider53;

    public final ParentProvider holder6;

    public final javax.inject.Provider provider54;

    public final javax.inject.Provider provider55;

    public final javax.inject.Provider provider56;

    public final javax.inject.Provider provider57;

    public final ServiceFactory serviceFactory;

    public final SwitchProvider switchProvider;

    public final javax.inject.Provider provider60;

    public final ParentProvider holder14;

    public final ParentProvider holder16;

    public final ParentProvider holder5;

    public final javax.inject.Provider instanceFactory;

    public final javax.inject.Provider provider65;

    public final javax.inject.Provider provider66;

    public final javax.inject.Provider provider67;

    public final javax.inject.Provider provider68;

    public final javax.inject.Provider provider69;

    public final javax.inject.Provider provider70;

    public final javax.inject.Provider provider71;

    public final ParentProvider holder25;

    public final ParentProvider holder20;

    public final PairFactory pairHolder;

    /**
     * Top of the graph: one FeatureFactory holding fourteen providers, including provider30,
     * provider36 and provider68.
     */
    public final FeatureFactory featureHolder;

    public final ParentProvider holder23;

    /**
     * A new binding must be inserted after every provider it uses. The cached values live in the
     * DoubleCheck wrappers made here, so a second FeatureComponent gets its own instances even
     * when it shares the same parent.
     */
    public FeatureComponent(final ScreenModule screenModule, final DataModule dataModule, final ParentComponent parent) {
        this.appContext = parent;
        this.network = dataModule;
        // Holders 8, 9, 7 and 13 come first because later factories and the injector component
        // take them; holder13 is the shared input of most data and domain factories.
        final ParentProvider holder8 = new ParentProvider(parent, 8);
        this.holder8 = holder8;
        final ParentProvider holder9 = new ParentProvider(parent, 9);
        this.holder9 = holder9;
        final ParentProvider holder7 = new ParentProvider(parent, 7);
        this.holder7 = holder7;
        final ParentProvider holder13 = new ParentProvider(parent, 13);
        this.holder13 = holder13;
        // DoubleCheck.provider wraps each factory so later lookups reuse the first value it
        // produced within this component.
        final javax.inject.Provider provider8 = dagger.internal.DoubleCheck.provider(new DataFactory(dataModule, holder13, 5));
        this.provider8 = provider8;
        final ParentProvider holder21 = new ParentProvider(parent, 21);
        this.holder21 = holder21;
        // provider10 is the first binding to need two parent holders, 13 and 21, so holder21 is
        // created just above it.
        final javax.inject.Provider provider10 = dagger.internal.DoubleCheck.provider(new PairedDataFactory(dataModule, holder13, holder21, 2));
        this.provider10 = provider10;
        final javax.inject.Provider provider11 = dagger.internal.DoubleCheck.provider(new DomainFactory(dataModule, holder13, 5));
        this.provider11 = provider11;
        // provider8, provider12 and the other DataFactory(dataModule, holder13, n) providers
        // differ only in the trailing integer, and each sits in its own DoubleCheck, so each
        // caches separately.
        final javax.inject.Provider provider12 = dagger.internal.DoubleCheck.provider(new DataFactory(dataModule, holder13, 4));
        this.provider12 = provider12;
        final ParentProvider holder22 = new ParentProvider(parent, 22);
        this.holder22 = holder22;
        final ParentProvider holder24 = new ParentProvider(parent, 24);
        this.holder24 = holder24;
        // wrappedHolder24 and holder12 are locals: they are needed only to build lazyHolder and
        // are not kept as fields.
        final WrappedFactory wrappedHolder24 = new WrappedFactory(holder24, 19);
        final ParentProvider holder12 = new ParentProvider(parent, 12);
        // lazyHolder combines holder22, holder9, the wrapped holder24 and holder12; it is stored
        // without a DoubleCheck and is the only provider that provider16 takes besides the module.
        final CombinedFactory lazyHolder = new CombinedFactory(holder22, holder9, wrappedHolder24, holder12, 10);
        this.lazyHolder = lazyHolder;
        final javax.inject.Provider provider16 = dagger.internal.DoubleCheck.provider(new RepositoryFactory(dataModule, lazyHolder, 11));
        this.provider16 = provider16;
        final javax.inject.Provider provider17 = dagger.internal.DoubleCheck.provider(new DataFactory(dataModule, holder13, 10));
        this.provider17 = provider17;
        final javax.inject.Provider provider18 = dagger.internal.DoubleCheck.provider(new DataFactory(dataModule, holder13, 17));
        this.provider18 = provider18;
        // provider19 takes provider16, provider17 and provider18, so those three must exist first;
        // it feeds provider30 and later provider68.
        final javax.inject.Provider provider19 = dagger.internal.DoubleCheck.provider(new GroupedDataFactory(dataModule, provider16, provider17, provider18, holder13, 1));
        this.provider19 = provider19;
        final javax.inject.Provider provider20 = dagger.internal.DoubleCheck.provider(new DomainFactory(dataModule, holder13, 15));
        this.provider20 = provider20;
        final javax.inject.Provider provider21 = dagger.internal.DoubleCheck.provider(new DataFactory(dataModule, holder13, 12));
        this.provider21 = provider21;
        final javax.inject.Provider provider22 = dagger.internal.DoubleCheck.provider(new DataFactory(dataModule, holder13, 28));
        this.provider22 = provider22;
        final javax.inject.Provider provider23 = dagger.internal.DoubleCheck.provider(new DataFactory(dataModule, holder13, 13));
        this.provider23 = provider23;
        final javax.inject.Provider provider24 = dagger.internal.DoubleCheck.provider(new DomainFactory(dataModule, holder13, 8));
        this.provider24 = provider24;
        final javax.inject.Provider provider25 = dagger.internal.DoubleCheck.provider(new DataFactory(dataModule, holder13, 22));
        this.provider25 = provider25;
        final javax.inject.Provider provider26 = dagger.internal.DoubleCheck.provider(new DomainFactory(dataModule, holder13, 13));
        this.provider26 = provider26;
        final javax.inject.Provider provider27 = dagger.internal.DoubleCheck.provider(new DataFactory(dataModule, holder13, 14));
        this.provider27 = provider27;
        final javax.inject.Provider provider28 = dagger.internal.DoubleCheck.provider(new DataFactory(dataModule, holder13, 15));
        this.provider28 = provider28;
        final javax.inject.Provider provider29 = dagger.internal.DoubleCheck.provider(new DataFactory(dataModule, holder13, 1));
        this.provider29 = provider29;
        // dataProvider8 exists only as the last argument of provider30, so it is not stored as a
        // field.
        final javax.inject.Provider dataProvider8 = dagger.internal.DoubleCheck.provider(new DataFactory(dataModule, holder13, 8));
        // provider30 aggregates nineteen inputs: holder13 and eighteen DoubleCheck providers built
        // above. It is later passed to provider35, provider36, provider51, provider52, provider54,
        // provider68, the injector component and the feature factory, so it must be built before
        // all of them.
        final javax.inject.Provider provider30 = dagger.internal.DoubleCheck.provider(new AggregateFactory(dataModule, provider10, provider11, holder13, provider12, provider19, provider20, provider21, provider22, provider23, provider24, provider25, provider8, provider26, provider18, provider27, provider28, provider29, provider17, dataProvider8));
        this.provider30 = provider30;
        final javax.inject.Provider provider31 = dagger.internal.DoubleCheck.provider(new DataFactory(dataModule, holder13, 11));
        this.provider31 = provider31;
        final javax.inject.Provider provider32 = dagger.internal.DoubleCheck.provider(new DomainFactory(dataModule, holder13, 0));
        this.provider32 = provider32;
        final javax.inject.Provider provider33 = dagger.internal.DoubleCheck.provider(new DataFactory(dataModule, holder13, 26));
        this.provider33 = provider33;
        final javax.inject.Provider provider34 = dagger.internal.DoubleCheck.provider(new DataFactory(dataModule, holder13, 20));
        this.provider34 = provider34;
        // provider35 needs provider30 and provider31 to provider34, which is why provider31
        // through provider34 are created between provider30 and this line.
        final javax.inject.Provider provider35 = dagger.internal.DoubleCheck.provider(new ManagerFactory(dataModule, provider30, provider32, provider33, provider34, provider31, 0));
        this.provider35 = provider35;
        // provider36 depends on both provider35 and provider30, and in turn feeds provider37 and
        // the feature factory.
        final javax.inject.Provider provider36 = dagger.internal.DoubleCheck.provider(new InteractorFactory(dataModule, holder13, provider8, provider30, provider31, provider17, provider35, 2));
        this.provider36 = provider36;
        final javax.inject.Provider provider37 = dagger.internal.DoubleCheck.provider(new PairedDataFactory(dataModule, provider36, holder13, 11));
        this.provider37 = provider37;
        // IndexedProvider is built directly on holder13 with no DoubleCheck, so this component
        // adds no caching to its get calls.
        final IndexedProvider indexedProvider = new IndexedProvider(holder13, 22);
        this.indexedProvider = indexedProvider;
        final javax.inject.Provider provider39 = dagger.internal.DoubleCheck.provider(new DomainFactory(dataModule, holder13, 3));
        this.provider39 = provider39;
        final javax.inject.Provider provider40 = dagger.internal.DoubleCheck.provider(new DomainFactory(dataModule, holder13, 17));
        this.provider40 = provider40;
        final javax.inject.Provider provider41 = dagger.internal.DoubleCheck.provider(new DomainFactory(dataModule, holder13, 18));
        this.provider41 = provider41;
        final javax.inject.Provider provider42 = dagger.internal.DoubleCheck.provider(new DataFactory(dataModule, holder13, 27));
        this.provider42 = provider42;
        final javax.inject.Provider provider43 = dagger.internal.DoubleCheck.provider(new DomainFactory(dataModule, holder13, 12));
        this.provider43 = provider43;
        final javax.inject.Provider provider44 = dagger.internal.DoubleCheck.provider(new DataFactory(dataModule, holder13, 0));
        this.provider44 = provider44;
        final javax.inject.Provider provider45 = dagger.internal.DoubleCheck.provider(new DomainFactory(dataModule, holder13, 7));
        this.provider45 = provider45;
        // holder11 is a local used only by provider46, which is built on it instead of holder13
        // and then feeds provider47 and provider55.
        final ParentProvider holder11 = new ParentProvider(parent, 11);
        final javax.inject.Provider provider46 = dagger.internal.DoubleCheck.provider(new DataFactory(dataModule, holder11, 9));
        this.provider46 = provider46;
        final javax.inject.Provider provider47 = dagger.internal.DoubleCheck.provider(new DomainFactory(dataModule, provider46, 16));
        this.provider47 = provider47;
        final javax.inject.Provider provider48 = dagger.internal.DoubleCheck.provider(new DomainFactory(dataModule, holder13, 2));
        this.provider48 = provider48;
        final javax.inject.Provider provider49 = dagger.internal.DoubleCheck.provider(new DomainFactory(dataModule, holder13, 4));
        this.provider49 = provider49;
        // domainProvider14 stays local because only provider51 uses it.
        final javax.inject.Provider domainProvider14 = dagger.internal.DoubleCheck.provider(new DomainFactory(dataModule, holder13, 14));
        final javax.inject.Provider provider51 = dagger.internal.DoubleCheck.provider(new PairedDataFactory(dataModule, domainProvider14, provider30, 1));
        this.provider51 = provider51;
        // provider52 receives the same five providers as provider35, in a different order and with
        // 1 instead of 0; it is a separate cached instance.
        final javax.inject.Provider provider52 = dagger.internal.DoubleCheck.provider(new ManagerFactory(dataModule, provider30, provider34, provider31, provider32, provider33, 1));
        this.provider52 = provider52;
        final javax.inject.Provider provider53 = dagger.internal.DoubleCheck.provider(new ModuleValueFactory(screenModule, 1));
        this.provider53 = provider53;
        final ParentProvider holder6 = new ParentProvider(parent, 6);
        this.holder6 = holder6;
        final javax.inject.Provider provider54 = dagger.internal.DoubleCheck.provider(new PairedDataFactory(dataModule, provider30, provider32, 0));
        this.provider54 = provider54;
        final javax.inject.Provider provider55 = dagger.internal.DoubleCheck.provider(new DataFactory(dataModule, provider46, 7));
        this.provider55 = provider55;
        final javax.inject.Provider provider56 = dagger.internal.DoubleCheck.provider(new DomainFactory(dataModule, holder13, 19));
        this.provider56 = provider56;
        final javax.inject.Provider provider57 = dagger.internal.DoubleCheck.provider(new PairedDataFactory(dataModule, holder6, holder13, 3));
        this.provider57 = provider57;
        // holder18 and holder15 are locals needed only by serviceFactory and switchProvider, which
        // are stored without a DoubleCheck wrapper.
        final ParentProvider holder18 = new ParentProvider(parent, 18);
        final ServiceFactory serviceFactory = new ServiceFactory(holder18, 0);
        this.serviceFactory = serviceFactory;
        final ParentProvider holder15 = new ParentProvider(parent, 15);
        final SwitchProvider switchProvider = new SwitchProvider(holder6, holder15, 22);
        this.switchProvider = switchProvider;
        final javax.inject.Provider provider60 = dagger.internal.DoubleCheck.provider(new DomainFactory(dataModule, holder13, 1));
        this.provider60 = provider60;
        final ParentProvider holder14 = new ParentProvider(parent, 14);
        this.holder14 = holder14;
        final ParentProvider holder16 = new ParentProvider(parent, 16);
        this.holder16 = holder16;
        // holder19, holder17, holder10 and switchingHolder5 (holder5 inside a SwitchingFactory)
        // are locals whose only consumer is the injector component just below.
        final ParentProvider holder19 = new ParentProvider(parent, 19);
        final ParentProvider holder5 = new ParentProvider(parent, 5);
        this.holder5 = holder5;
        final SwitchingFactory switchingHolder5 = new SwitchingFactory(holder5, 17);
        final ParentProvider holder17 = new ParentProvider(parent, 17);
        final ParentProvider holder10 = new ParentProvider(parent, 10);
        // The injector component takes holders and providers built so far, so each binding it
        // receives must be created above this line. InstanceFactory hands back that same component
        // object on every get.
        final javax.inject.Provider instanceFactory = dagger.internal.InstanceFactory.create(new InjectorComponent(holder8, holder9, holder7, provider37, provider23, indexedProvider, provider39, provider40, provider25, provider30, provider18, provider17, provider41, provider42, provider43, provider44, provider45, provider47, provider22, provider8, provider32, provider48, provider49, provider51, provider52, provider53, holder6, provider54, provider24, provider55, provider56, provider57, holder21, serviceFactory, switchProvider, provider60, holder14, holder16, holder19, switchingHolder5, holder17, holder10));
        this.instanceFactory = instanceFactory;
        // provider65 to provider67 come after the injector component because only provider68 uses
        // them, and the injector component does not take provider68.
        final javax.inject.Provider provider65 = dagger.internal.DoubleCheck.provider(new DataFactory(dataModule, holder13, 6));
        this.provider65 = provider65;
        final javax.inject.Provider provider66 = dagger.internal.DoubleCheck.provider(new DomainFactory(dataModule, holder13, 9));
        this.provider66 = provider66;
        final javax.inject.Provider provider67 = dagger.internal.DoubleCheck.provider(new PairedDataFactory(dataModule, provider66, holder13, 14));
        this.provider67 = provider67;
        final javax.inject.Provider provider68 = dagger.internal.DoubleCheck.provider(new InteractorFactory(dataModule, provider30, holder6, provider65, provider28, provider19, provider67, 1));
        this.provider68 = provider68;
        // moduleProvider is the first ScreenModule factory here; with holder22 it feeds
        // provider69, which both provider70 and compositeProvider depend on.
        final javax.inject.Provider moduleProvider = dagger.internal.DoubleCheck.provider(new ModuleFactory(screenModule, holder24, 0));
        final javax.inject.Provider provider69 = dagger.internal.DoubleCheck.provider(new LinkedFactory(moduleProvider, holder22, 25));
        this.provider69 = provider69;
        final javax.inject.Provider provider70 = dagger.internal.DoubleCheck.provider(new RepositoryFactory(screenModule, provider69, holder13));
        this.provider70 = provider70;
        // provider71 is built from the value 0 alone, without a module, and feeds both
        // compositeProvider and moduleValueProvider.
        final javax.inject.Provider provider71 = dagger.internal.DoubleCheck.provider(new ModuleValueFactory(0));
        this.provider71 = provider71;
        final ParentProvider holder25 = new ParentProvider(parent, 25);
        this.holder25 = holder25;
        // compositeProvider is local; its only use is inside pairHolder, together with holder20.
        final javax.inject.Provider compositeProvider = dagger.internal.DoubleCheck.provider(new CompositeFactory(screenModule, provider69, holder13, provider71, holder25));
        final ParentProvider holder20 = new ParentProvider(parent, 20);
        this.holder20 = holder20;
        final PairFactory pairHolder = new PairFactory(compositeProvider, holder20, 16);
        this.pairHolder = pairHolder;
        final javax.inject.Provider moduleValueProvider = dagger.internal.DoubleCheck.provider(new ModuleFactory(screenModule, provider71, 1));
        // The feature factory is created last because it takes provider70, pairHolder and
        // moduleValueProvider, the final bindings assembled above.
        final FeatureFactory featureHolder = new FeatureFactory(provider30, provider68, provider54, provider70, pairHolder, provider39, provider10, moduleValueProvider, provider25, provider20, holder9, provider36, provider18, provider57);
        this.featureHolder = featureHolder;
        final ParentProvider holder23 = new ParentProvider(parent, 23);
        this.holder23 = holder23;
    }
}
