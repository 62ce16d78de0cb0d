/*
 * Wires configuration objects and modules into value providers and exposes two of them, a
 * ScreenModelProvider and a SessionFlowModelProvider, through createModelFactory as a map keyed by
 * model class. The first constructor builds every provider itself. It wraps plain config objects
 * with ValueFactory.of and module lookups in CoreModuleProvider or UserModuleProvider with an
 * integer argument, then passes several of these into the two model providers, so both share the
 * same heightProvider, dataProvider and tokenProvider instances. The other two constructors only
 * store providers they are given. createModelFactory casts the two model fields to their concrete
 * classes, so it needs them to hold those types, as the first constructor ensures; otherwise the
 * casts throw ClassCastException.
 */
package app.core;

import java.util.Map;

public final class ComponentRegistry2 {
    /**
     * Typed as Object because the constructors store different things here: a DialogStyleHelper, a
     * HostLookup or a ValueProvider.
     */
    public final Object context;
    public final ValueProvider hostProvider;
    public final ValueProvider dataProvider;
    public final ValueProvider serviceProvider;
    public final ValueProvider configProvider;
    public final ValueProvider repositoryProvider;
    public final ValueProvider storeProvider;
    public final ValueProvider clientProvider;
    public final ValueProvider gameProvider;
    public final ValueProvider sessionProvider;
    public final ValueProvider clockProvider;
    public final ValueProvider timerProvider;
    public final ValueProvider cacheProvider;
    public final ValueProvider sessionFlowProvider;
    public final ValueProvider heightProvider;
    public final ValueProvider tokenProvider;
    public final ValueProvider screenProvider;
    public final ValueProvider pollProvider;

    /**
     * Assignment order matters: the screen and session-flow providers are built from fields and
     * locals assigned above them, so each input has to exist before the model provider that takes
     * it is constructed.
     */
    public ComponentRegistry2(ApplicationGraph graph, CoreModule coreModule, UserModule userModule, DialogStyleHelper dialogStyleHelper, ClientConfig clientConfig, RepositoryConfig repositoryConfig, StoreConfig storeConfig, GameConfig gameConfig, SessionConfig sessionConfig, ServiceConfig serviceConfig, DataSourceProvider dataSourceProvider, ClockConfig clockConfig, CacheConfig cacheConfig, KeyConfig keyConfig, ComponentState componentState, HeightConfig heightConfig) {
        this.context = dialogStyleHelper;
        // hostProvider, the provider inside dataProvider's chain and timerProvider all wrap the
        // same coreModule and differ only by the integer passed (1, 0 and 2).
        this.hostProvider = new CoreModuleProvider(coreModule, 1);
        ValueFactory of = ValueFactory.of(heightConfig);
        ValueProvider mappedProvider = new MappedProvider(of, 27);
        this.heightProvider = mappedProvider;
        ValueProvider chainedProvider = new ChainedProvider(new CoreModuleProvider(coreModule, 0), 12);
        this.dataProvider = chainedProvider;
        this.serviceProvider = ValueFactory.of(serviceConfig);
        ValueProvider graphProvider = new GraphProvider(graph, 21);
        this.tokenProvider = graphProvider;
        ValueFactory of2 = ValueFactory.of(dataSourceProvider);
        ValueProvider valueProvider = this.hostProvider;
        // The locals are declared as ValueProvider, so they are cast back to the concrete classes
        // ScreenModelProvider's constructor takes; each cast targets the object created a few
        // lines above, so it cannot fail.
        CoreModuleProvider coreModuleProvider = (CoreModuleProvider) valueProvider;
        MappedProvider mappedProvider2 = (MappedProvider) mappedProvider;
        ChainedProvider chainedProvider2 = (ChainedProvider) chainedProvider;
        ValueFactory serviceFactory = (ValueFactory) this.serviceProvider;
        GraphProvider graphProvider2 = (GraphProvider) graphProvider;
        // The ValueFactory over dataSourceProvider is passed only here and kept in no field.
        this.screenProvider = new ScreenModelProvider(coreModuleProvider, mappedProvider2, chainedProvider2, serviceFactory, graphProvider2, of2, 3);
        this.configProvider = ValueFactory.of(keyConfig);
        this.pollProvider = new UserModuleProvider(userModule, 3);
        this.repositoryProvider = ValueFactory.of(repositoryConfig);
        this.storeProvider = ValueFactory.of(storeConfig);
        this.clientProvider = ValueFactory.of(clientConfig);
        this.gameProvider = ValueFactory.of(gameConfig);
        this.sessionProvider = ValueFactory.of(sessionConfig);
        this.clockProvider = ValueFactory.of(clockConfig);
        this.timerProvider = new CoreModuleProvider(coreModule, 2);
        this.cacheProvider = ValueFactory.of(cacheConfig);
        // componentState is wrapped inline and likewise kept in no field; every other argument is
        // a field set above, cast to the class it was created as.
        this.sessionFlowProvider = new SessionFlowModelProvider((MappedProvider) this.heightProvider, (ValueFactory) this.configProvider, (UserModuleProvider) this.pollProvider, (ValueFactory) this.repositoryProvider, (ValueFactory) this.storeProvider, (ValueFactory) this.clientProvider, (ValueFactory) this.gameProvider, (ValueFactory) this.sessionProvider, (ValueFactory) this.clockProvider, (CoreModuleProvider) this.timerProvider, (ValueFactory) this.cacheProvider, ValueFactory.of(componentState), (ChainedProvider) this.dataProvider, (GraphProvider) this.tokenProvider);
    }

    public ModelFactory createModelFactory() {
        // Sized for the two entries put below. Each call builds a fresh map and ModelFactory, but
        // both reuse the provider instances held by this registry.
        ClassMapBuilder mapBuilder = new ClassMapBuilder(2);
        mapBuilder.put(ScreenModel.class, (ScreenModelProvider) this.screenProvider);
        mapBuilder.put(SessionFlowModel.class, (SessionFlowModelProvider) this.sessionFlowProvider);
        Map map = mapBuilder.build();
        return new ModelFactory(map);
    }

    /**
     * Stores eighteen arguments in the eighteen fields one to one, in parameter order rather than
     * field declaration order; for example the lone ValueProvider goes to repositoryProvider and
     * the MappedProvider to heightProvider, so callers must match the parameter list.
     */
    public ComponentRegistry2(HostLookup hostLookup, HostLookup hostLookup2, DataLookup dataLookup, HostLookup hostLookup3, HostLookup hostLookup4, ValueProvider valueProvider, HostLookup hostLookup5, HostLookup hostLookup6, HostLookup hostLookup7, HostLookup hostLookup8, HostLookup hostLookup9, HostLookup hostLookup10, MappedProvider mappedProvider, HostLookup hostLookup11, HostLookup hostLookup12, PollLookup pollLookup, HostLookup hostLookup13, HostLookup hostLookup14) {
        this.context = hostLookup;
        this.hostProvider = hostLookup2;
        this.dataProvider = dataLookup;
        this.serviceProvider = hostLookup3;
        this.configProvider = hostLookup4;
        this.repositoryProvider = valueProvider;
        this.storeProvider = hostLookup5;
        this.clientProvider = hostLookup6;
        this.gameProvider = hostLookup7;
        this.sessionProvider = hostLookup8;
        this.clockProvider = hostLookup9;
        this.cacheProvider = hostLookup10;
        this.heightProvider = mappedProvider;
        this.tokenProvider = hostLookup11;
        this.screenProvider = hostLookup12;
        this.pollProvider = pollLookup;
        this.timerProvider = hostLookup13;
        this.sessionFlowProvider = hostLookup14;
    }

    /**
     * Like the previous constructor, this only stores its eighteen arguments, here with
     * heightProvider third and the DelegateProvider parameters filling dataProvider,
     * repositoryProvider, clientProvider, gameProvider, sessionProvider, clockProvider,
     * screenProvider and pollProvider.
     */
    public ComponentRegistry2(ValueProvider valueProvider, ValueProvider valueProvider2, ValueProvider valueProvider3, DelegateProvider delegateProvider, ValueProvider valueProvider4, ValueProvider valueProvider5, DelegateProvider delegateProvider2, ValueProvider valueProvider6, DelegateProvider delegateProvider3, DelegateProvider delegateProvider4, DelegateProvider delegateProvider5, DelegateProvider delegateProvider6, ValueProvider valueProvider7, ValueProvider valueProvider8, DelegateProvider delegateProvider7, DelegateProvider delegateProvider8, ValueProvider valueProvider9, ValueProvider valueProvider10) {
        this.context = valueProvider;
        this.hostProvider = valueProvider2;
        this.heightProvider = valueProvider3;
        this.dataProvider = delegateProvider;
        this.serviceProvider = valueProvider4;
        this.configProvider = valueProvider5;
        this.repositoryProvider = delegateProvider2;
        this.storeProvider = valueProvider6;
        this.clientProvider = delegateProvider3;
        this.gameProvider = delegateProvider4;
        this.sessionProvider = delegateProvider5;
        this.clockProvider = delegateProvider6;
        this.cacheProvider = valueProvider7;
        this.tokenProvider = valueProvider8;
        this.screenProvider = delegateProvider7;
        this.pollProvider = delegateProvider8;
        this.timerProvider = valueProvider9;
        this.sessionFlowProvider = valueProvider10;
    }
}
