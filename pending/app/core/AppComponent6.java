package app.core;

/**
 * Dependency graph wiring. Each provider must be built after every provider passed into it, so
 * statements cannot be reordered freely.
 */
public final class AppComponent6 {

    /**
     * Reference to this instance, kept for code that needs the component as a field.
     */
    public final AppComponent6 self = this ;

    public final AppComponent appComponent ;

    public final ComponentFactory5 componentFactory ;

    public final ComponentProvider parserProvider ;

    public final ComponentProvider encoderProvider ;

    public final ComponentProvider decoderProvider ;

    public final ComponentProvider baseProvider ;

    public final Provider5 configProvider ;

    public final ComponentProvider scopeProvider ;

    public final Provider5 cacheProvider ;

    public final Provider5 storeProvider ;

    public final Provider5 handlerProvider ;

    public final ComponentProvider queueProvider ;

    public final ComponentProvider sinkProvider ;

    public final BundleFactory sourceFactory ;

    public final Provider5 sourceProvider ;

    public final Provider5 observerProvider ;

    public final Provider5 notifierProvider ;

    public final Provider5 emitterProvider ;

    public final Provider5 tracerProvider ;

    public final Provider5 auditProvider ;

    public final Provider5 poolProvider ;

    public final Provider5 schedulerProvider ;

    public final Provider5 executorProvider ;

    public final Provider5 registryProvider ;

    public final Provider5 clockProvider ;

    public final Provider5 loaderProvider ;

    public final Provider5 fetcherProvider ;

    public final Provider5 sessionProvider ;

    public final Provider5 requestProvider ;

    public final Provider5 ownerProvider ;

    public final Provider5 pipelineProvider ;

    public final Provider5 routerProvider ;

    public final Provider5 mapperProvider ;

    public final Provider5 resolverProvider ;

    public final Provider5 binderProvider ;

    public final IndexedProvider indexProvider ;

    public final Provider5 limiterProvider ;

    public final Provider5 validatorProvider ;

    public final Provider5 dispatcherProvider ;

    public final Provider5 filterProvider ;

    public final Provider5 converterProvider ;

    public final Provider5 readerProvider ;

    public final Provider5 writerProvider ;

    public final Provider5 storageProvider ;

    public final Provider5 monitorProvider ;

    public final Provider5 trackerProvider ;

    public final Provider5 assemblerProvider ;

    public final Provider5 historyProvider ;

    public final Provider5 samplerProvider ;

    public final Provider5 brokerProvider ;

    public final ComponentProvider contextProvider ;

    public final Provider5 activityProvider ;

    public final Provider5 storageReaderProvider ;

    public final Provider5 preferencesProvider ;

    public final Provider5 settingsProvider ;

    public final ServiceFactory6 eventProvider ;

    public final SwitchProvider timerProvider ;

    public final Provider5 syncProvider ;

    public final ComponentProvider localeProvider ;

    public final ComponentProvider preferencesStoreProvider ;

    public final ComponentProvider networkSource ;

    public final InstanceFactory injectorFactory ;

    public final Provider5 streamSourceProvider ;

    public final Provider5 streamProvider ;

    public final Provider5 configStoreProvider ;

    public final Provider5 accountProvider ;

    public final Provider5 accountStateProvider ;

    public final Provider5 profileProvider ;

    public final ComponentProvider clientSource ;

    public final ObjectFactory clientConfig ;

    public final Provider5 clientSinkProvider ;

    public final Provider5 apiClientProvider ;

    public final Provider5 userApiProvider ;

    public final Provider5 gameApiProvider ;

    public final Provider5 paymentApiProvider ;

    public final Provider5 bonusApiProvider ;

    public final Provider5 jackpotApiProvider ;

    public final Provider5 limitsApiProvider ;

    public final Provider5 historyApiProvider ;

    public final Provider5 promoApiProvider ;

    public final Provider5 streamApiProvider ;

    public final Provider5 supportApiProvider ;

    public final Provider5 configApiProvider ;

    public final Provider5 cashierProvider ;

    public final InstanceFactory screenFactory ;

    public final ComponentProvider timerHolder ;

    public final ComponentProvider networkHolder ;

    public final ComponentProvider cacheHolder ;

    public AppComponent6(AppModule module, ComponentFactory5 factory, AppComponent appComponent) {
        this.appComponent = appComponent;
        componentFactory = factory;
        parserProvider = new ComponentProvider(appComponent, 6);
        encoderProvider = new ComponentProvider(appComponent, 7);
        decoderProvider = new ComponentProvider(appComponent, 5);
        baseProvider = new ComponentProvider(appComponent, 11);
        // ScopedProviders.cache wraps each factory so the value is built once per component and
        // then reused.
        configProvider = ScopedProviders.cache(new ScopedFactory(factory, baseProvider, 5));
        scopeProvider = new ComponentProvider(appComponent, 19);
        cacheProvider = ScopedProviders.cache(new PairFactory(factory, baseProvider, scopeProvider, 2));
        storeProvider = ScopedProviders.cache(new SimpleFactory(factory, baseProvider, 5));
        handlerProvider = ScopedProviders.cache(new ScopedFactory(factory, baseProvider, 4));
        queueProvider = new ComponentProvider(appComponent, 20);
        sinkProvider = new ComponentProvider(appComponent, 23);
        // sinkProvider must already exist here because the wrapper and sourceFactory are built on
        // it.
        ServiceFactory5 sinkWrapper = new ServiceFactory5(sinkProvider, 19);
        ComponentProvider dataProvider = new ComponentProvider(appComponent, 10);
        sourceFactory = new BundleFactory(queueProvider, encoderProvider, sinkWrapper, dataProvider, 10);
        sourceProvider = ScopedProviders.cache(new SourceFactory(factory, sourceFactory, 11));
        observerProvider = ScopedProviders.cache(new ScopedFactory(factory, baseProvider, 10));
        notifierProvider = ScopedProviders.cache(new ScopedFactory(factory, baseProvider, 17));
        emitterProvider = ScopedProviders.cache(new QuadFactory(factory, sourceProvider, observerProvider, notifierProvider, baseProvider, 1));
        tracerProvider = ScopedProviders.cache(new SimpleFactory(factory, baseProvider, 15));
        auditProvider = ScopedProviders.cache(new ScopedFactory(factory, baseProvider, 12));
        poolProvider = ScopedProviders.cache(new ScopedFactory(factory, baseProvider, 28));
        schedulerProvider = ScopedProviders.cache(new ScopedFactory(factory, baseProvider, 13));
        executorProvider = ScopedProviders.cache(new SimpleFactory(factory, baseProvider, 8));
        registryProvider = ScopedProviders.cache(new ScopedFactory(factory, baseProvider, 22));
        clockProvider = ScopedProviders.cache(new SimpleFactory(factory, baseProvider, 13));
        loaderProvider = ScopedProviders.cache(new ScopedFactory(factory, baseProvider, 14));
        fetcherProvider = ScopedProviders.cache(new ScopedFactory(factory, baseProvider, 15));
        sessionProvider = ScopedProviders.cache(new ScopedFactory(factory, baseProvider, 1));
        Provider5 formatterProvider = ScopedProviders.cache(new ScopedFactory(factory, baseProvider, 8));
        // requestProvider depends on nineteen earlier providers, so every one of them must be
        // initialised above this line.
        requestProvider = ScopedProviders.cache(new RequestFactory(factory, cacheProvider, storeProvider, baseProvider, handlerProvider, emitterProvider, tracerProvider, auditProvider, poolProvider, schedulerProvider, executorProvider, registryProvider, configProvider, clockProvider, notifierProvider, loaderProvider, fetcherProvider, sessionProvider, observerProvider, formatterProvider));
        ownerProvider = ScopedProviders.cache(new ScopedFactory(factory, baseProvider, 11));
        pipelineProvider = ScopedProviders.cache(new SimpleFactory(factory, baseProvider, 0));
        routerProvider = ScopedProviders.cache(new ScopedFactory(factory, baseProvider, 26));
        mapperProvider = ScopedProviders.cache(new ScopedFactory(factory, baseProvider, 20));
        // resolverProvider needs requestProvider, so it has to come after it.
        resolverProvider = ScopedProviders.cache(new QuintFactory(factory, requestProvider, pipelineProvider, routerProvider, mapperProvider, ownerProvider, 0));
        // responseProvider is a local and is reachable only through binderProvider.
        Provider5 responseProvider = ScopedProviders.cache(new SextetFactory(factory, baseProvider, configProvider, requestProvider, ownerProvider, observerProvider, resolverProvider, 2));
        binderProvider = ScopedProviders.cache(new PairFactory(factory, responseProvider, baseProvider, 11));
        indexProvider = new IndexedProvider(baseProvider, 22);
        limiterProvider = ScopedProviders.cache(new SimpleFactory(factory, baseProvider, 3));
        validatorProvider = ScopedProviders.cache(new SimpleFactory(factory, baseProvider, 17));
        dispatcherProvider = ScopedProviders.cache(new SimpleFactory(factory, baseProvider, 18));
        filterProvider = ScopedProviders.cache(new ScopedFactory(factory, baseProvider, 27));
        converterProvider = ScopedProviders.cache(new SimpleFactory(factory, baseProvider, 12));
        readerProvider = ScopedProviders.cache(new ScopedFactory(factory, baseProvider, 0));
        writerProvider = ScopedProviders.cache(new SimpleFactory(factory, baseProvider, 7));
        ComponentProvider storageSource = new ComponentProvider(appComponent, 9);
        // storageProvider is built from a separate source rather than baseProvider, and
        // monitorProvider and storageReaderProvider build on it.
        storageProvider = ScopedProviders.cache(new ScopedFactory(factory, storageSource, 9));
        monitorProvider = ScopedProviders.cache(new SimpleFactory(factory, storageProvider, 16));
        trackerProvider = ScopedProviders.cache(new SimpleFactory(factory, baseProvider, 2));
        assemblerProvider = ScopedProviders.cache(new SimpleFactory(factory, baseProvider, 4));
        Provider5 historySourceProvider = ScopedProviders.cache(new SimpleFactory(factory, baseProvider, 14));
        historyProvider = ScopedProviders.cache(new PairFactory(factory, historySourceProvider, requestProvider, 1));
        samplerProvider = ScopedProviders.cache(new QuintFactory(factory, requestProvider, mapperProvider, ownerProvider, pipelineProvider, routerProvider, 1));
        // brokerProvider is made lazy instead of being cached.
        brokerProvider = LazyScopedProvider.ensureLazy(new ObjectFactory(module, 19));
        contextProvider = new ComponentProvider(appComponent, 4);
        activityProvider = ScopedProviders.cache(new PairFactory(factory, requestProvider, pipelineProvider, 0));
        storageReaderProvider = ScopedProviders.cache(new ScopedFactory(factory, storageProvider, 7));
        preferencesProvider = ScopedProviders.cache(new SimpleFactory(factory, baseProvider, 19));
        settingsProvider = ScopedProviders.cache(new PairFactory(factory, contextProvider, baseProvider, 3));
        ComponentProvider eventSource = new ComponentProvider(appComponent, 16);
        eventProvider = new ServiceFactory6(eventSource, 0);
        ComponentProvider timerSource = new ComponentProvider(appComponent, 13);
        timerProvider = new SwitchProvider(contextProvider, timerSource, 22);
        syncProvider = ScopedProviders.cache(new SimpleFactory(factory, baseProvider, 1));
        localeProvider = new ComponentProvider(appComponent, 12);
        preferencesStoreProvider = new ComponentProvider(appComponent, 14);
        ComponentProvider resourceSource = new ComponentProvider(appComponent, 17);
        networkSource = new ComponentProvider(appComponent, 3);
        WrappedProvider networkWrapper = new WrappedProvider(networkSource, 17);
        ComponentProvider limitSource = new ComponentProvider(appComponent, 15);
        ComponentProvider timeSource = new ComponentProvider(appComponent, 8);
        // The injector receives a large set of providers, including locals such as resourceSource,
        // networkWrapper, limitSource and timeSource that are not kept as fields.
        injectorFactory = InstanceFactories.create(new InjectorComponent(parserProvider, encoderProvider, decoderProvider, binderProvider, schedulerProvider, indexProvider, limiterProvider, validatorProvider, registryProvider, requestProvider, notifierProvider, observerProvider, dispatcherProvider, filterProvider, converterProvider, readerProvider, writerProvider, monitorProvider, poolProvider, configProvider, pipelineProvider, trackerProvider, assemblerProvider, historyProvider, samplerProvider, brokerProvider, contextProvider, activityProvider, executorProvider, storageReaderProvider, preferencesProvider, settingsProvider, scopeProvider, eventProvider, timerProvider, syncProvider, localeProvider, preferencesStoreProvider, resourceSource, networkWrapper, limitSource, timeSource));
        streamSourceProvider = ScopedProviders.cache(new ScopedFactory(factory, sourceFactory, 18));
        streamProvider = ScopedProviders.cache(new ProviderFactory4(factory, streamSourceProvider, baseProvider, 24));
        configStoreProvider = ScopedProviders.cache(new ScopedFactory(factory, baseProvider, 6));
        accountProvider = ScopedProviders.cache(new SimpleFactory(factory, baseProvider, 9));
        accountStateProvider = ScopedProviders.cache(new PairFactory(factory, accountProvider, baseProvider, 14));
        profileProvider = ScopedProviders.cache(new SextetFactory(factory, requestProvider, contextProvider, configStoreProvider, fetcherProvider, emitterProvider, accountStateProvider, 1));
        clientSource = new ComponentProvider(appComponent, 21);
        clientConfig = new ObjectFactory(17);
        clientSinkProvider = ScopedProviders.cache(new IndexedProvider(module, sinkProvider, 0));
        // The delegate is lazy, so its default factory runs only when it is first used.
        Provider5 delegate = LazyScopedProvider.ensureLazy(ComposeUtils.defaultFactory);
        // Every ApiFactory below builds on apiClientProvider, which has to exist before them.
        apiClientProvider = ScopedProviders.cache(new ApiClientFactory(module, clientSource, clientConfig, clientSinkProvider, delegate, queueProvider));
        userApiProvider = ScopedProviders.cache(new ApiFactory(module, apiClientProvider, 23));
        gameApiProvider = ScopedProviders.cache(new ApiFactory(module, apiClientProvider, 24));
        // paymentApiProvider comes from the module directly, not from apiClientProvider.
        paymentApiProvider = ScopedProviders.cache(new ObjectFactory(module, 20));
        bonusApiProvider = ScopedProviders.cache(new ApiFactory(module, apiClientProvider, 25));
        jackpotApiProvider = ScopedProviders.cache(new ApiFactory(module, apiClientProvider, 26));
        limitsApiProvider = ScopedProviders.cache(new ApiFactory(module, apiClientProvider, 27));
        // Index 28 is also passed to the promo ApiFactory, but this one uses a different factory
        // class that also takes baseProvider.
        historyApiProvider = ScopedProviders.cache(new ScopedApiFactory(module, apiClientProvider, baseProvider, 28));
        promoApiProvider = ScopedProviders.cache(new ApiFactory(module, apiClientProvider, 28));
        streamApiProvider = ScopedProviders.cache(new StreamApiFactory(module, apiClientProvider, streamProvider, 10));
        supportApiProvider = ScopedProviders.cache(new ApiFactory(module, apiClientProvider, 29));
        configApiProvider = ScopedProviders.cache(new IndexedProvider(module, apiClientProvider, 1));
        cashierProvider = ScopedProviders.cache(new ScopedFactory(factory, baseProvider, 23));
        // Collects the providers used by the screen factory, so every one of them must be built
        // before this point.
        ScreenDependencies model = new ScreenDependencies(limiterProvider, streamProvider, profileProvider, registryProvider, notifierProvider, requestProvider, activityProvider, tracerProvider, accountStateProvider, userApiProvider, gameApiProvider, paymentApiProvider, bonusApiProvider, jackpotApiProvider, limitsApiProvider, historyApiProvider, promoApiProvider, streamApiProvider, supportApiProvider, poolProvider, configApiProvider, encoderProvider, cacheProvider, fetcherProvider, settingsProvider, cashierProvider);

        screenFactory = InstanceFactory.of(new ScreenFactory(model));
        timerHolder = new ComponentProvider(appComponent, 24);
        networkHolder = new ComponentProvider(appComponent, 18);
        cacheHolder = new ComponentProvider(appComponent, 22);
    }
}
