/*
 * Builds, in its constructor, the provider graph for one dependency-injection component. Values
 * that come from the parent AppComponent are reached through ComponentProvider lookups by index.
 * The rest are made by factory classes fed from ComponentFactory5 or AppModule together with the
 * providers they depend on. Most factories are wrapped with Dagger's DoubleCheck.provider, which
 * puts off building until the first get() call. Providers are final fields and later factories
 * take earlier ones as arguments, so assignments must stay in dependency order; Java rejects
 * reading a blank final field before it is assigned. The graph ends in injectorFactory and
 * screenFactory, which each bundle many providers into one instance.
 */
package app.core;

public final class AppComponent6 {

    /**
     * Exposes this component as a field of its own.
     */
    public final AppComponent6 self = this ;

    /**
     * Parent component; every ComponentProvider in this class reads from it by index.
     */
    public final AppComponent appComponent ;

    /**
     * Shared factory object, passed to most factory classes below as their first argument.
     */
    public final ComponentFactory5 componentFactory ;

    public final ComponentProvider parserProvider ;

    public final ComponentProvider encoderProvider ;

    public final ComponentProvider decoderProvider ;

    public final ComponentProvider baseProvider ;

    public final javax.inject.Provider configProvider ;

    public final ComponentProvider scopeProvider ;

    public final javax.inject.Provider cacheProvider ;

    public final javax.inject.Provider storeProvider ;

    public final javax.inject.Provider handlerProvider ;

    public final ComponentProvider queueProvider ;

    public final ComponentProvider sinkProvider ;

    public final BundleFactory sourceFactory ;

    public final javax.inject.Provider sourceProvider ;

    public final javax.inject.Provider observerProvider ;

    public final javax.inject.Provider notifierProvider ;

    public final javax.inject.Provider emitterProvider ;

    public final javax.inject.Provider tracerProvider ;

    public final javax.inject.Provider auditProvider ;

    public final javax.inject.Provider poolProvider ;

    public final javax.inject.Provider schedulerProvider ;

    public final javax.inject.Provider executorProvider ;

    public final javax.inject.Provider registryProvider ;

    public final javax.inject.Provider clockProvider ;

    public final javax.inject.Provider loaderProvider ;

    public final javax.inject.Provider fetcherProvider ;

    public final javax.inject.Provider sessionProvider ;

    public final javax.inject.Provider requestProvider ;

    public final javax.inject.Provider ownerProvider ;

    public final javax.inject.Provider pipelineProvider ;

    public final javax.inject.Provider routerProvider ;

    public final javax.inject.Provider mapperProvider ;

    public final javax.inject.Provider resolverProvider ;

    public final javax.inject.Provider binderProvider ;

    public final IndexedProvider indexProvider ;

    public final javax.inject.Provider limiterProvider ;

    public final javax.inject.Provider validatorProvider ;

    public final javax.inject.Provider dispatcherProvider ;

    public final javax.inject.Provider filterProvider ;

    public final javax.inject.Provider converterProvider ;

    public final javax.inject.Provider readerProvider ;

    public final javax.inject.Provider writerProvider ;

    public final javax.inject.Provider storageProvider ;

    public final javax.inject.Provider monitorProvider ;

    public final javax.inject.Provider trackerProvider ;

    public final javax.inject.Provider assemblerProvider ;

    public final javax.inject.Provider historyProvider ;

    public final javax.inject.Provider samplerProvider ;

    public final javax.inject.Provider brokerProvider ;

    public final ComponentProvider contextProvider ;

    public final javax.inject.Provider activityProvider ;

    public final javax.inject.Provider storageReaderProvider ;

    public final javax.inject.Provider preferencesProvider ;

    public final javax.inject.Provider settingsProvider ;

    public final ServiceFactory6 eventProvider ;

    public final SwitchProvider timerProvider ;

    public final javax.inject.Provider syncProvider ;

    public final ComponentProvider localeProvider ;

    public final ComponentProvider preferencesStoreProvider ;

    public final ComponentProvider networkSource ;

    public final dagger.internal.InstanceFactory injectorFactory ;

    public final javax.inject.Provider streamSourceProvider ;

    public final javax.inject.Provider streamProvider ;

    public final javax.inject.Provider configStoreProvider ;

    public final javax.inject.Provider accountProvider ;

    public final javax.inject.Provider accountStateProvider ;

    public final javax.inject.Provider profileProvider ;

    public final ComponentProvider clientSource ;

    public final ObjectFactory clientConfig ;

    public final javax.inject.Provider clientSinkProvider ;

    public final javax.inject.Provider apiClientProvider ;

    public final javax.inject.Provider userApiProvider ;

    public final javax.inject.Provider gameApiProvider ;

    public final javax.inject.Provider paymentApiProvider ;

    public final javax.inject.Provider bonusApiProvider ;

    public final javax.inject.Provider jackpotApiProvider ;

    public final javax.inject.Provider limitsApiProvider ;

    public final javax.inject.Provider historyApiProvider ;

    public final javax.inject.Provider promoApiProvider ;

    public final javax.inject.Provider streamApiProvider ;

    public final javax.inject.Provider supportApiProvider ;

    public final javax.inject.Provider configApiProvider ;

    public final javax.inject.Provider cashierProvider ;

    public final dagger.internal.InstanceFactory screenFactory ;

    public final ComponentProvider timerHolder ;

    public final ComponentProvider networkHolder ;

    public final ComponentProvider cacheHolder ;

    /**
     * module is used only by brokerProvider and by the client and API bindings near the end,
     * factory feeds the remaining factory classes, and appComponent backs every ComponentProvider.
     */
    public AppComponent6(AppModule module, ComponentFactory5 factory, AppComponent appComponent) {
        this.appComponent = appComponent;
        componentFactory = factory;
        // These lookups into appComponent get no DoubleCheck wrapper in this class, unlike most
        // bindings that follow.
        parserProvider = new ComponentProvider(appComponent, 6);
        encoderProvider = new ComponentProvider(appComponent, 7);
        decoderProvider = new ComponentProvider(appComponent, 5);
        baseProvider = new ComponentProvider(appComponent, 11);
        // DoubleCheck.provider wraps each factory so the value is built once per component and
        // then reused.
        configProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(factory, baseProvider, 5));
        scopeProvider = new ComponentProvider(appComponent, 19);
        cacheProvider = dagger.internal.DoubleCheck.provider(new PairFactory(factory, baseProvider, scopeProvider, 2));
        storeProvider = dagger.internal.DoubleCheck.provider(new SimpleFactory(factory, baseProvider, 5));
        // configProvider, handlerProvider, observerProvider and many others are all
        // ScopedFactory(factory, baseProvider, n), and only the trailing number differs between
        // them. That number is therefore the only thing separating one field's binding from
        // another's when a line is copied or edited.
        handlerProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(factory, baseProvider, 4));
        queueProvider = new ComponentProvider(appComponent, 20);
        sinkProvider = new ComponentProvider(appComponent, 23);
        // sinkWrapper and dataProvider are locals used only to build sourceFactory.
        ServiceFactory5 sinkWrapper = new ServiceFactory5(sinkProvider, 19);
        ComponentProvider dataProvider = new ComponentProvider(appComponent, 10);
        // sourceFactory is kept as an unwrapped field because two bindings take it as input:
        // sourceProvider just below and streamSourceProvider after the injector is built.
        sourceFactory = new BundleFactory(queueProvider, encoderProvider, sinkWrapper, dataProvider, 10);
        sourceProvider = dagger.internal.DoubleCheck.provider(new SourceFactory(factory, sourceFactory, 11));
        observerProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(factory, baseProvider, 10));
        notifierProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(factory, baseProvider, 17));
        // emitterProvider needs sourceProvider, observerProvider and notifierProvider, which is
        // why those three are assigned just before it.
        emitterProvider = dagger.internal.DoubleCheck.provider(new QuadFactory(factory, sourceProvider, observerProvider, notifierProvider, baseProvider, 1));
        tracerProvider = dagger.internal.DoubleCheck.provider(new SimpleFactory(factory, baseProvider, 15));
        auditProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(factory, baseProvider, 12));
        poolProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(factory, baseProvider, 28));
        schedulerProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(factory, baseProvider, 13));
        executorProvider = dagger.internal.DoubleCheck.provider(new SimpleFactory(factory, baseProvider, 8));
        registryProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(factory, baseProvider, 22));
        clockProvider = dagger.internal.DoubleCheck.provider(new SimpleFactory(factory, baseProvider, 13));
        loaderProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(factory, baseProvider, 14));
        fetcherProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(factory, baseProvider, 15));
        sessionProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(factory, baseProvider, 1));
        // formatterProvider is a local that only requestProvider uses.
        javax.inject.Provider formatterProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(factory, baseProvider, 8));
        // requestProvider collects nineteen providers. It in turn feeds resolverProvider,
        // responseProvider, historyProvider, samplerProvider, activityProvider, profileProvider,
        // the injector and the screen dependencies, so most later bindings need it assigned first.
        requestProvider = dagger.internal.DoubleCheck.provider(new RequestFactory(factory, cacheProvider, storeProvider, baseProvider, handlerProvider, emitterProvider, tracerProvider, auditProvider, poolProvider, schedulerProvider, executorProvider, registryProvider, configProvider, clockProvider, notifierProvider, loaderProvider, fetcherProvider, sessionProvider, observerProvider, formatterProvider));
        ownerProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(factory, baseProvider, 11));
        pipelineProvider = dagger.internal.DoubleCheck.provider(new SimpleFactory(factory, baseProvider, 0));
        routerProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(factory, baseProvider, 26));
        mapperProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(factory, baseProvider, 20));
        // resolverProvider and samplerProvider use the same QuintFactory class and the same five
        // inputs, but pass them in a different order and with a different trailing number. Keep
        // each argument order as it stands.
        resolverProvider = dagger.internal.DoubleCheck.provider(new QuintFactory(factory, requestProvider, pipelineProvider, routerProvider, mapperProvider, ownerProvider, 0));
        // responseProvider is a local that feeds only binderProvider.
        javax.inject.Provider responseProvider = dagger.internal.DoubleCheck.provider(new SextetFactory(factory, baseProvider, configProvider, requestProvider, ownerProvider, observerProvider, resolverProvider, 2));
        binderProvider = dagger.internal.DoubleCheck.provider(new PairFactory(factory, responseProvider, baseProvider, 11));
        // indexProvider, like eventProvider, timerProvider and clientConfig, is not wrapped in
        // DoubleCheck.
        indexProvider = new IndexedProvider(baseProvider, 22);
        limiterProvider = dagger.internal.DoubleCheck.provider(new SimpleFactory(factory, baseProvider, 3));
        validatorProvider = dagger.internal.DoubleCheck.provider(new SimpleFactory(factory, baseProvider, 17));
        dispatcherProvider = dagger.internal.DoubleCheck.provider(new SimpleFactory(factory, baseProvider, 18));
        filterProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(factory, baseProvider, 27));
        converterProvider = dagger.internal.DoubleCheck.provider(new SimpleFactory(factory, baseProvider, 12));
        readerProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(factory, baseProvider, 0));
        writerProvider = dagger.internal.DoubleCheck.provider(new SimpleFactory(factory, baseProvider, 7));
        // storageProvider is built from its own parent lookup instead of baseProvider.
        // monitorProvider and storageReaderProvider are then built on storageProvider.
        ComponentProvider storageSource = new ComponentProvider(appComponent, 9);
        storageProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(factory, storageSource, 9));
        monitorProvider = dagger.internal.DoubleCheck.provider(new SimpleFactory(factory, storageProvider, 16));
        trackerProvider = dagger.internal.DoubleCheck.provider(new SimpleFactory(factory, baseProvider, 2));
        assemblerProvider = dagger.internal.DoubleCheck.provider(new SimpleFactory(factory, baseProvider, 4));
        // historySourceProvider is a local that feeds only historyProvider.
        javax.inject.Provider historySourceProvider = dagger.internal.DoubleCheck.provider(new SimpleFactory(factory, baseProvider, 14));
        historyProvider = dagger.internal.DoubleCheck.provider(new PairFactory(factory, historySourceProvider, requestProvider, 1));
        samplerProvider = dagger.internal.DoubleCheck.provider(new QuintFactory(factory, requestProvider, mapperProvider, ownerProvider, pipelineProvider, routerProvider, 1));
        // brokerProvider is the first binding here built from module instead of factory.
        brokerProvider = dagger.internal.DoubleCheck.provider(new ObjectFactory(module, 19));
        contextProvider = new ComponentProvider(appComponent, 4);
        activityProvider = dagger.internal.DoubleCheck.provider(new PairFactory(factory, requestProvider, pipelineProvider, 0));
        storageReaderProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(factory, storageProvider, 7));
        preferencesProvider = dagger.internal.DoubleCheck.provider(new SimpleFactory(factory, baseProvider, 19));
        settingsProvider = dagger.internal.DoubleCheck.provider(new PairFactory(factory, contextProvider, baseProvider, 3));
        ComponentProvider eventSource = new ComponentProvider(appComponent, 16);
        // eventProvider and timerProvider wrap parent lookups in ServiceFactory6 and
        // SwitchProvider without DoubleCheck. timerProvider also takes contextProvider, so
        // contextProvider must be assigned before it.
        eventProvider = new ServiceFactory6(eventSource, 0);
        ComponentProvider timerSource = new ComponentProvider(appComponent, 13);
        timerProvider = new SwitchProvider(contextProvider, timerSource, 22);
        syncProvider = dagger.internal.DoubleCheck.provider(new SimpleFactory(factory, baseProvider, 1));
        localeProvider = new ComponentProvider(appComponent, 12);
        preferencesStoreProvider = new ComponentProvider(appComponent, 14);
        // resourceSource, networkWrapper, limitSource and timeSource are locals that only the
        // InjectorComponent below receives.
        ComponentProvider resourceSource = new ComponentProvider(appComponent, 17);
        networkSource = new ComponentProvider(appComponent, 3);
        WrappedProvider networkWrapper = new WrappedProvider(networkSource, 17);
        ComponentProvider limitSource = new ComponentProvider(appComponent, 15);
        ComponentProvider timeSource = new ComponentProvider(appComponent, 8);
        // InjectorComponent receives its providers by position only, so the argument order must
        // follow its constructor. The resulting instance is wrapped into injectorFactory through
        // InstanceFactories.create.
        injectorFactory = InstanceFactories.create(new InjectorComponent(parserProvider, encoderProvider, decoderProvider, binderProvider, schedulerProvider, indexProvider, limiterProvider, validatorProvider, registryProvider, requestProvider, notifierProvider, observerProvider, dispatcherProvider, filterProvider, converterProvider, readerProvider, writerProvider, monitorProvider, poolProvider, configProvider, pipelineProvider, trackerProvider, assemblerProvider, historyProvider, samplerProvider, brokerProvider, contextProvider, activityProvider, executorProvider, storageReaderProvider, preferencesProvider, settingsProvider, scopeProvider, eventProvider, timerProvider, syncProvider, localeProvider, preferencesStoreProvider, resourceSource, networkWrapper, limitSource, timeSource));
        streamSourceProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(factory, sourceFactory, 18));
        // streamProvider is built on streamSourceProvider and baseProvider. streamApiProvider and
        // the screen dependencies use it later.
        streamProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory4(factory, streamSourceProvider, baseProvider, 24));
        configStoreProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(factory, baseProvider, 6));
        accountProvider = dagger.internal.DoubleCheck.provider(new SimpleFactory(factory, baseProvider, 9));
        accountStateProvider = dagger.internal.DoubleCheck.provider(new PairFactory(factory, accountProvider, baseProvider, 14));
        profileProvider = dagger.internal.DoubleCheck.provider(new SextetFactory(factory, requestProvider, contextProvider, configStoreProvider, fetcherProvider, emitterProvider, accountStateProvider, 1));
        clientSource = new ComponentProvider(appComponent, 21);
        clientConfig = new ObjectFactory(17);
        // clientSinkProvider wraps sinkProvider through the module. It joins clientSource,
        // clientConfig, delegate and queueProvider as inputs to apiClientProvider.
        clientSinkProvider = dagger.internal.DoubleCheck.provider(new IndexedProvider(module, sinkProvider, 0));
        // delegate memoizes the shared ComposeUtils.defaultFactory for this component instance.
        javax.inject.Provider delegate = dagger.internal.DoubleCheck.provider(ComposeUtils.defaultFactory);
        // Every API provider below except paymentApiProvider is built from apiClientProvider, so
        // the single memoized client behind it backs them all.
        apiClientProvider = dagger.internal.DoubleCheck.provider(new ApiClientFactory(module, clientSource, clientConfig, clientSinkProvider, delegate, queueProvider));
        userApiProvider = dagger.internal.DoubleCheck.provider(new ApiFactory(module, apiClientProvider, 23));
        gameApiProvider = dagger.internal.DoubleCheck.provider(new ApiFactory(module, apiClientProvider, 24));
        paymentApiProvider = dagger.internal.DoubleCheck.provider(new ObjectFactory(module, 20));
        bonusApiProvider = dagger.internal.DoubleCheck.provider(new ApiFactory(module, apiClientProvider, 25));
        jackpotApiProvider = dagger.internal.DoubleCheck.provider(new ApiFactory(module, apiClientProvider, 26));
        limitsApiProvider = dagger.internal.DoubleCheck.provider(new ApiFactory(module, apiClientProvider, 27));
        // historyApiProvider also takes baseProvider, and streamApiProvider also takes
        // streamProvider. The other ApiFactory bindings take only module, apiClientProvider and a
        // number.
        historyApiProvider = dagger.internal.DoubleCheck.provider(new ScopedApiFactory(module, apiClientProvider, baseProvider, 28));
        promoApiProvider = dagger.internal.DoubleCheck.provider(new ApiFactory(module, apiClientProvider, 28));
        streamApiProvider = dagger.internal.DoubleCheck.provider(new StreamApiFactory(module, apiClientProvider, streamProvider, 10));
        supportApiProvider = dagger.internal.DoubleCheck.provider(new ApiFactory(module, apiClientProvider, 29));
        configApiProvider = dagger.internal.DoubleCheck.provider(new IndexedProvider(module, apiClientProvider, 1));
        cashierProvider = dagger.internal.DoubleCheck.provider(new ScopedFactory(factory, baseProvider, 23));
        // ScreenDependencies receives its providers by position, and this instance is used only to
        // build screenFactory.
        ScreenDependencies model = new ScreenDependencies(limiterProvider, streamProvider, profileProvider, registryProvider, notifierProvider, requestProvider, activityProvider, tracerProvider, accountStateProvider, userApiProvider, gameApiProvider, paymentApiProvider, bonusApiProvider, jackpotApiProvider, limitsApiProvider, historyApiProvider, promoApiProvider, streamApiProvider, supportApiProvider, poolProvider, configApiProvider, encoderProvider, cacheProvider, fetcherProvider, settingsProvider, cashierProvider);

        // InstanceFactory.create holds the given ScreenFactory and returns that same object from
        // get().
        screenFactory = dagger.internal.InstanceFactory.create(new ScreenFactory(model));
        // These three parent lookups are stored last, and nothing in this constructor reads them.
        timerHolder = new ComponentProvider(appComponent, 24);
        networkHolder = new ComponentProvider(appComponent, 18);
        cacheHolder = new ComponentProvider(appComponent, 22);
    }
}
