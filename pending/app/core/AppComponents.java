/*
 * Builds a graph of dependency providers once, in the constructor, from a component, a module and
 * a companion module, and keeps them in public final fields. Most values come from factories fed
 * by the module and by componentProvider19, and most of those are wrapped with DoubleCheck so each
 * yields one cached instance per AppComponents object. These wrapped providers are then combined
 * into larger ones, chiefly aggregateProvider, which feeds the quint, sext and pair providers, the
 * dependencies graph and the bundle. Each dependent receives its inputs as constructor arguments,
 * so the statements must run in the order written: an input must be assigned before anything that
 * takes it is created.
 */
package app.core;

public final class AppComponents {
    /**
     * Refers to this same object; field initializers run right after super(), so self is set
     * before any statement of the constructor body.
     */
    public final AppComponents self = this;
    public final AppComponent component;
    /**
     * This is the module object passed to every Scoped, Module, Linked and Aggregate factory
     * below; QuadFactory, ComponentProvider and the switch providers never receive it.
     */
    public final ComponentFactory5 module;
    public final ComponentProvider componentProvider14;
    public final ComponentProvider componentProvider15;
    public final ComponentProvider componentProvider13;
    public final ComponentProvider componentProvider19;
    public final javax.inject.Provider scopedProvider5;
    public final ComponentProvider componentProvider27;
    public final javax.inject.Provider pairProvider2;
    public final javax.inject.Provider moduleProvider5;
    public final javax.inject.Provider scopedProvider4;
    public final ComponentProvider componentProvider28;
    public final ComponentSwitchProvider switchProvider1;
    public final QuadFactory quadFactory10;
    public final javax.inject.Provider linkedProvider11;
    public final javax.inject.Provider scopedProvider10;
    public final javax.inject.Provider scopedProvider17;
    public final javax.inject.Provider moduleQuadProvider1;
    public final javax.inject.Provider moduleProvider15;
    public final javax.inject.Provider scopedProvider12;
    public final javax.inject.Provider scopedProvider28;
    public final javax.inject.Provider scopedProvider13;
    public final javax.inject.Provider moduleProvider8;
    public final javax.inject.Provider scopedProvider22;
    public final javax.inject.Provider moduleProvider13;
    public final javax.inject.Provider scopedProvider14;
    public final javax.inject.Provider scopedProvider15;
    public final javax.inject.Provider scopedProvider1;
    public final javax.inject.Provider aggregateProvider;
    public final javax.inject.Provider scopedProvider11;
    public final javax.inject.Provider moduleProvider0;
    public final javax.inject.Provider scopedProvider26;
    public final javax.inject.Provider scopedProvider20;
    public final javax.inject.Provider quintProvider0;
    public final javax.inject.Provider pairProvider11;
    public final DependentFactory dependentFactory22;
    public final javax.inject.Provider moduleProvider3;
    public final javax.inject.Provider moduleProvider17;
    public final javax.inject.Provider moduleProvider18;
    public final javax.inject.Provider scopedProvider27;
    public final javax.inject.Provider moduleProvider12;
    public final javax.inject.Provider scopedProvider0;
    public final javax.inject.Provider moduleProvider7;
    public final javax.inject.Provider scopedProvider9;
    public final javax.inject.Provider moduleProvider16;
    public final javax.inject.Provider moduleProvider2;
    public final javax.inject.Provider moduleProvider4;
    public final javax.inject.Provider pairProvider1;
    public final javax.inject.Provider quintProvider1;
    public final javax.inject.Provider companionProvider10;
    public final ComponentProvider componentProvider12;
    public final javax.inject.Provider pairProvider0;
    public final javax.inject.Provider scopedProvider7;
    public final javax.inject.Provider moduleProvider19;
    public final javax.inject.Provider pairProvider3;
    public final WrappedFactory wrappedFactory0;
    public final PairFactory pairFactory22;
    public final javax.inject.Provider moduleProvider1;
    public final ComponentProvider componentProvider20;
    public final ComponentProvider componentProvider22;
    public final ComponentProvider componentProvider11;
    public final dagger.internal.InstanceFactory dependencies;
    public final ComponentProvider componentProvider29;
    public final javax.inject.Provider companionProvider27;
    public final javax.inject.Provider quadProvider22;
    public final javax.inject.Provider quadProvider21;
    public final javax.inject.Provider companionProvider26;
    public final javax.inject.Provider companionProvider28;
    public final javax.inject.Provider companionProvider25;
    public final javax.inject.Provider scopedProvider6;
    public final javax.inject.Provider moduleProvider9;
    public final javax.inject.Provider pairProvider14;
    public final javax.inject.Provider sextProvider1;
    public final ComponentBundle bundle;
    public final ComponentSwitchProvider switchProvider2;
    public final ComponentProvider componentProvider26;
    public final ComponentSwitchProvider switchProvider0;

    /**
     * companionModule is not stored. It reaches only the CompanionFactory, the four
     * CompanionDependentFactory providers and quadProvider21, while component feeds every
     * ComponentProvider and ComponentSwitchProvider.
     */
    public AppComponents(final DominoBoneCompanion companionModule, final ComponentFactory5 module, final AppComponent component) {
        this.component = component;
        this.module = module;
        // ComponentProvider objects are kept unwrapped. Each takes the same component and differs
        // only by its int, so any caching of what they return is up to them or to component, not
        // to this class.
        this.componentProvider14 = new ComponentProvider(component, 14);
        this.componentProvider15 = new ComponentProvider(component, 15);
        this.componentProvider13 = new ComponentProvider(component, 13);
        // componentProvider19 is the common input of nearly all scoped and module factories below,
        // so it is created before any of them; a dependent created earlier would capture null.
        this.componentProvider19 = new ComponentProvider(component, 19);
        // DoubleCheck.provider wraps a factory so that its first get() runs the factory under a
        // lock and later calls return that same object. Every wrapped field here therefore hands
        // out one shared instance per AppComponents.
        this.scopedProvider5 = dagger.internal.DoubleCheck.provider(new ScopedFactory(module, this.componentProvider19, 5));
        this.componentProvider27 = new ComponentProvider(component, 27);
        this.pairProvider2 = dagger.internal.DoubleCheck.provider(new ModulePairFactory(module, this.componentProvider19, this.componentProvider27, 2));
        this.moduleProvider5 = dagger.internal.DoubleCheck.provider(new ModuleFactory(module, this.componentProvider19, 5));
        this.scopedProvider4 = dagger.internal.DoubleCheck.provider(new ScopedFactory(module, this.componentProvider19, 4));
        this.componentProvider28 = new ComponentProvider(component, 28);
        // switchProvider1 is wrapped here in a local BoundProviderFactory and is later passed to
        // companionProvider27, so both draw on the same switch provider.
        this.switchProvider1 = new ComponentSwitchProvider(component, 1);
        BoundProviderFactory boundProvider19 = new BoundProviderFactory(this.switchProvider1, 19);
        ComponentProvider componentProvider18 = new ComponentProvider(component, 18);
        // quadFactory10 stays unwrapped, so each get on it calls QuadFactory again;
        // linkedProvider11 on the next line is the cached form that moduleQuadProvider1 uses.
        this.quadFactory10 = new QuadFactory(this.componentProvider28, this.componentProvider15, boundProvider19, componentProvider18, 10);
        this.linkedProvider11 = dagger.internal.DoubleCheck.provider(new LinkedFactory(module, this.quadFactory10, 11));
        this.scopedProvider10 = dagger.internal.DoubleCheck.provider(new ScopedFactory(module, this.componentProvider19, 10));
        this.scopedProvider17 = dagger.internal.DoubleCheck.provider(new ScopedFactory(module, this.componentProvider19, 17));
        // moduleQuadProvider1 takes linkedProvider11, scopedProvider10 and scopedProvider17, which
        // is why those three are built just above. It is itself an input to aggregateProvider and
        // sextProvider1.
        this.moduleQuadProvider1 = dagger.internal.DoubleCheck.provider(new ModuleQuadFactory(module, this.linkedProvider11, this.scopedProvider10, this.scopedProvider17, this.componentProvider19, 1));
        this.moduleProvider15 = dagger.internal.DoubleCheck.provider(new ModuleFactory(module, this.componentProvider19, 15));
        this.scopedProvider12 = dagger.internal.DoubleCheck.provider(new ScopedFactory(module, this.componentProvider19, 12));
        this.scopedProvider28 = dagger.internal.DoubleCheck.provider(new ScopedFactory(module, this.componentProvider19, 28));
        this.scopedProvider13 = dagger.internal.DoubleCheck.provider(new ScopedFactory(module, this.componentProvider19, 13));
        this.moduleProvider8 = dagger.internal.DoubleCheck.provider(new ModuleFactory(module, this.componentProvider19, 8));
        this.scopedProvider22 = dagger.internal.DoubleCheck.provider(new ScopedFactory(module, this.componentProvider19, 22));
        this.moduleProvider13 = dagger.internal.DoubleCheck.provider(new ModuleFactory(module, this.componentProvider19, 13));
        this.scopedProvider14 = dagger.internal.DoubleCheck.provider(new ScopedFactory(module, this.componentProvider19, 14));
        this.scopedProvider15 = dagger.internal.DoubleCheck.provider(new ScopedFactory(module, this.componentProvider19, 15));
        this.scopedProvider1 = dagger.internal.DoubleCheck.provider(new ScopedFactory(module, this.componentProvider19, 1));
        // scopedProvider8 is a local: after the constructor it is reachable only through
        // aggregateProvider.
        javax.inject.Provider scopedProvider8 = dagger.internal.DoubleCheck.provider(new ScopedFactory(module, this.componentProvider19, 8));
        // aggregateProvider combines module with nineteen providers, all assigned above.
        // quintProvider0, sextProvider2, pairProvider1, quintProvider1, pairProvider0,
        // dependencies, sextProvider1 and bundle all take this one wrapper, so they share a single
        // aggregate instance.
        this.aggregateProvider = dagger.internal.DoubleCheck.provider(new AggregateFactory(module, this.pairProvider2, this.moduleProvider5, this.componentProvider19, this.scopedProvider4, this.moduleQuadProvider1, this.moduleProvider15, this.scopedProvider12, this.scopedProvider28, this.scopedProvider13, this.moduleProvider8, this.scopedProvider22, this.scopedProvider5, this.moduleProvider13, this.scopedProvider17, this.scopedProvider14, this.scopedProvider15, this.scopedProvider1, this.scopedProvider10, scopedProvider8));
        this.scopedProvider11 = dagger.internal.DoubleCheck.provider(new ScopedFactory(module, this.componentProvider19, 11));
        this.moduleProvider0 = dagger.internal.DoubleCheck.provider(new ModuleFactory(module, this.componentProvider19, 0));
        this.scopedProvider26 = dagger.internal.DoubleCheck.provider(new ScopedFactory(module, this.componentProvider19, 26));
        this.scopedProvider20 = dagger.internal.DoubleCheck.provider(new ScopedFactory(module, this.componentProvider19, 20));
        // quintProvider0 and quintProvider1, built later, take the same five inputs in a different
        // order and with a different int. As separate DoubleCheck wrappers they cache two distinct
        // results.
        this.quintProvider0 = dagger.internal.DoubleCheck.provider(new ModuleQuintFactory(module, this.aggregateProvider, this.moduleProvider0, this.scopedProvider26, this.scopedProvider20, this.scopedProvider11, 0));
        // sextProvider2 is local and survives only inside pairProvider11. It needs quintProvider0
        // and aggregateProvider, so it follows both.
        javax.inject.Provider sextProvider2 = dagger.internal.DoubleCheck.provider(new ModuleSextFactory(module, this.componentProvider19, this.scopedProvider5, this.aggregateProvider, this.scopedProvider11, this.scopedProvider10, this.quintProvider0, 2));
        this.pairProvider11 = dagger.internal.DoubleCheck.provider(new ModulePairFactory(module, sextProvider2, this.componentProvider19, 11));
        // sourceProvider is the same object as componentProvider19, so dependentFactory22 and
        // moduleProvider3 read the same source as the other module factories; dependentFactory22
        // is left unwrapped.
        ComponentProvider sourceProvider = this.componentProvider19;
        this.dependentFactory22 = new DependentFactory(sourceProvider, 22);
        this.moduleProvider3 = dagger.internal.DoubleCheck.provider(new ModuleFactory(module, sourceProvider, 3));
        this.moduleProvider17 = dagger.internal.DoubleCheck.provider(new ModuleFactory(module, this.componentProvider19, 17));
        this.moduleProvider18 = dagger.internal.DoubleCheck.provider(new ModuleFactory(module, this.componentProvider19, 18));
        this.scopedProvider27 = dagger.internal.DoubleCheck.provider(new ScopedFactory(module, this.componentProvider19, 27));
        this.moduleProvider12 = dagger.internal.DoubleCheck.provider(new ModuleFactory(module, this.componentProvider19, 12));
        this.scopedProvider0 = dagger.internal.DoubleCheck.provider(new ScopedFactory(module, this.componentProvider19, 0));
        this.moduleProvider7 = dagger.internal.DoubleCheck.provider(new ModuleFactory(module, this.componentProvider19, 7));
        ComponentProvider componentProvider17 = new ComponentProvider(component, 17);
        // This is the only scoped factory fed by componentProvider17 rather than
        // componentProvider19. moduleProvider16 and scopedProvider7 both take its cached result,
        // so it must come before them.
        this.scopedProvider9 = dagger.internal.DoubleCheck.provider(new ScopedFactory(module, componentProvider17, 9));
        this.moduleProvider16 = dagger.internal.DoubleCheck.provider(new ModuleFactory(module, this.scopedProvider9, 16));
        this.moduleProvider2 = dagger.internal.DoubleCheck.provider(new ModuleFactory(module, this.componentProvider19, 2));
        this.moduleProvider4 = dagger.internal.DoubleCheck.provider(new ModuleFactory(module, this.componentProvider19, 4));
        javax.inject.Provider moduleProvider14 = dagger.internal.DoubleCheck.provider(new ModuleFactory(module, this.componentProvider19, 14));
        // moduleProvider14 is local and reaches the rest only through pairProvider1.
        this.pairProvider1 = dagger.internal.DoubleCheck.provider(new ModulePairFactory(module, moduleProvider14, this.aggregateProvider, 1));
        this.quintProvider1 = dagger.internal.DoubleCheck.provider(new ModuleQuintFactory(module, this.aggregateProvider, this.scopedProvider20, this.scopedProvider11, this.moduleProvider0, this.scopedProvider26, 1));
        // SingleCheck.provider is used only for the companion factory and the default factory.
        this.companionProvider10 = dagger.internal.SingleCheck.provider(new CompanionFactory(companionModule, 10));
        this.componentProvider12 = new ComponentProvider(component, 12);
        this.pairProvider0 = dagger.internal.DoubleCheck.provider(new ModulePairFactory(module, this.aggregateProvider, this.moduleProvider0, 0));
        this.scopedProvider7 = dagger.internal.DoubleCheck.provider(new ScopedFactory(module, this.scopedProvider9, 7));
        this.moduleProvider19 = dagger.internal.DoubleCheck.provider(new ModuleFactory(module, this.componentProvider19, 19));
        this.pairProvider3 = dagger.internal.DoubleCheck.provider(new ModulePairFactory(module, this.componentProvider12, this.componentProvider19, 3));
        ComponentProvider componentProvider24 = new ComponentProvider(component, 24);
        // wrappedFactory0 and pairFactory22 are stored unwrapped, so each get goes to the factory
        // itself; their inputs componentProvider24 and componentProvider21 stay local.
        this.wrappedFactory0 = new WrappedFactory(componentProvider24, 0);
        ComponentProvider componentProvider21 = new ComponentProvider(component, 21);
        this.pairFactory22 = new PairFactory(this.componentProvider12, componentProvider21, 22);
        this.moduleProvider1 = dagger.internal.DoubleCheck.provider(new ModuleFactory(module, this.componentProvider19, 1));
        this.componentProvider20 = new ComponentProvider(component, 20);
        this.componentProvider22 = new ComponentProvider(component, 22);
        // componentProvider25, componentProvider23, componentProvider16 and wrappedProvider17 are
        // locals whose only use is as arguments to the DependencyGraph below, so they must be
        // created before it.
        ComponentProvider componentProvider25 = new ComponentProvider(component, 25);
        this.componentProvider11 = new ComponentProvider(component, 11);
        WrappedProvider wrappedProvider17 = new WrappedProvider(this.componentProvider11, 17);
        ComponentProvider componentProvider23 = new ComponentProvider(component, 23);
        ComponentProvider componentProvider16 = new ComponentProvider(component, 16);
        // InstanceFactory.create wraps the single DependencyGraph built here, and each get on
        // dependencies returns that same graph object. Every argument must already be assigned,
        // since the graph receives them now.
        this.dependencies = dagger.internal.InstanceFactory.create(new DependencyGraph(this.componentProvider14, this.componentProvider15, this.componentProvider13, this.pairProvider11, this.scopedProvider13, this.dependentFactory22, this.moduleProvider3, this.moduleProvider17, this.scopedProvider22, this.aggregateProvider, this.scopedProvider17, this.scopedProvider10, this.moduleProvider18, this.scopedProvider27, this.moduleProvider12, this.scopedProvider0, this.moduleProvider7, this.moduleProvider16, this.scopedProvider28, this.scopedProvider5, this.moduleProvider0, this.moduleProvider2, this.moduleProvider4, this.pairProvider1, this.quintProvider1, this.companionProvider10, this.componentProvider12, this.pairProvider0, this.moduleProvider8, this.scopedProvider7,
                this.moduleProvider19, this.pairProvider3, this.componentProvider27, this.wrappedFactory0, this.pairFactory22, this.moduleProvider1, this.componentProvider20, this.componentProvider22, componentProvider25, wrappedProvider17, componentProvider23, componentProvider16));
        this.componentProvider29 = new ComponentProvider(component, 29);
        // companionProvider27 draws on switchProvider1, which it shares with boundProvider19
        // above. Together with componentProvider29 and defaultProvider it must exist before
        // quadProvider22.
        this.companionProvider27 = dagger.internal.DoubleCheck.provider(new CompanionDependentFactory(companionModule, this.switchProvider1, 27));
        // defaultProvider wraps the shared DefaultFactories.DEFAULT and is local, reachable only
        // through quadProvider22.
        javax.inject.Provider defaultProvider = dagger.internal.SingleCheck.provider(DefaultFactories.DEFAULT);
        this.quadProvider22 = dagger.internal.DoubleCheck.provider(new QuadFactory(this.componentProvider29, this.companionProvider27, defaultProvider, this.componentProvider28, 22));
        // quadProvider21 receives companionModule itself rather than a provider, together with the
        // cached quadProvider22 and three scoped providers.
        this.quadProvider21 = dagger.internal.DoubleCheck.provider(new QuadFactory(companionModule, this.quadProvider22, this.scopedProvider17, this.scopedProvider15, this.scopedProvider10, 21));
        // companionProvider26, companionProvider28 and companionProvider25 each cache their own
        // result, all built on the one quadProvider22 instance.
        this.companionProvider26 = dagger.internal.DoubleCheck.provider(new CompanionDependentFactory(companionModule, this.quadProvider22, 26));
        this.companionProvider28 = dagger.internal.DoubleCheck.provider(new CompanionDependentFactory(companionModule, this.quadProvider22, 28));
        this.companionProvider25 = dagger.internal.DoubleCheck.provider(new CompanionDependentFactory(companionModule, this.quadProvider22, 25));
        this.scopedProvider6 = dagger.internal.DoubleCheck.provider(new ScopedFactory(module, this.componentProvider19, 6));
        // moduleProvider9 and pairProvider14 are built here because sextProvider1 takes
        // pairProvider14 and so needs it assigned first.
        this.moduleProvider9 = dagger.internal.DoubleCheck.provider(new ModuleFactory(module, this.componentProvider19, 9));
        this.pairProvider14 = dagger.internal.DoubleCheck.provider(new ModulePairFactory(module, this.moduleProvider9, this.componentProvider19, 14));
        this.sextProvider1 = dagger.internal.DoubleCheck.provider(new ModuleSextFactory(module, this.aggregateProvider, this.componentProvider12, this.scopedProvider6, this.scopedProvider15, this.moduleQuadProvider1, this.pairProvider14, 1));
        // bundle gathers thirteen providers, every one assigned above, and is the last object
        // built from them.
        this.bundle = new ComponentBundle(this.moduleProvider3, this.aggregateProvider, this.componentProvider15, this.pairProvider2, this.quadProvider21, this.companionProvider26, this.scopedProvider13, this.moduleProvider8, this.companionProvider28, this.companionProvider25, this.pairProvider0, this.sextProvider1, this.scopedProvider17);
        this.switchProvider2 = new ComponentSwitchProvider(component, 2);
        this.componentProvider26 = new ComponentProvider(component, 26);
        this.switchProvider0 = new ComponentSwitchProvider(component, 0);
    }
}
