package app.core;

/**
 * Factory that builds a new AppComponent on every get call from fifty-nine injected providers.
 */
public final class AppComponentProvider implements Provider4 {
    public final Provider5 analyticsTrackerProvider;
    public final Provider5 dialogStyleHelperProvider;
    public final Provider5 remoteConfigProvider;
    public final Provider5 snackbarLauncherProvider;
    public final Provider5 errorHandlerProvider;
    public final Provider5 buttonFactoryProvider;
    public final Provider5 resourceProvider;
    public final Provider5 loginTimeoutProvider;
    public final Provider5 deviceInfoProvider;
    public final Provider5 profileProvider;
    public final Provider5 clockProvider;
    public final Provider5 envProvider;
    public final Provider5 socialFilterProvider;
    public final Provider5 profileRepoProvider;
    public final Provider5 navigatorProvider;
    public final Provider5 configStoreProvider;
    public final Provider5 fragmentRegistryProvider;
    public final Provider5 resourceRepoProvider;
    public final Provider5 userSessionProvider;
    public final Provider5 timeProvider;
    public final Provider5 storeCleanerProvider;
    public final Provider5 promoProvider;
    public final Provider5 locatorProvider;
    public final Provider5 tokenProvider;
    public final Provider5 screenDepsProvider;
    public final Provider5 lifecycleProvider;
    public final Provider5 balanceRepoProvider;
    public final Provider5 gameDataProvider;
    public final Provider5 preferencesProvider;
    public final Provider5 searchStateProvider;
    public final Provider5 gameRepoProvider;
    public final Provider5 casinoRepoProvider;
    public final Provider5 dispatcherProvider;
    public final Provider5 bonusFetcherProvider;
    public final Provider5 componentSourceProvider;
    public final Provider5 gatewayProvider;
    public final Provider5 eventLoggerProvider;
    public final Provider5 sourceHolderProvider;
    public final Provider5 productRepoProvider;
    public final Provider5 networkProvider;
    public final Provider5 imageLoaderProvider;
    public final Provider5 cacheStoreProvider;
    public final Provider5 flowFactoryProvider;
    public final Provider5 imageCacheProvider;
    public final Provider5 deepLinkOpenerProvider;
    public final Provider5 eventBusProvider;
    public final Provider5 styledDrawableProvider;
    public final Provider5 cachedLoaderProvider;
    public final Provider5 appInfoProvider;
    public final Provider5 bannerMapperProvider;
    public final Provider5 deeplinkHandlerProvider;
    public final Provider5 analyticsLoggerProvider;
    public final Provider5 activationProvider;
    public final Provider5 partitionUrlProvider;
    public final Provider5 userProfileProvider;
    public final Provider5 currencyProvider;
    public final Provider5 languageProvider;
    public final Provider5 jsonParserProvider;

    /**
     * Parameters are stored one to one in fields; several share a provider type, so a misordered
     * argument can compile yet hand the wrong dependency.
     */
    public AppComponentProvider(ProviderA analyticsTrackerProvider, ProviderB dialogStyleHelperProvider, ProviderC remoteConfigProvider, ProviderB snackbarLauncherProvider, ProviderD errorHandlerProvider, ProviderE buttonFactoryProvider, Provider5 resourceProvider, Provider5 loginTimeoutProvider, Provider5 deviceInfoProvider, Provider5 profileProvider, Provider5 clockProvider, Provider5 envProvider, ProviderF socialFilterProvider, ProviderG profileRepoProvider, ProviderH navigatorProvider, Provider5 configStoreProvider, Provider5 fragmentRegistryProvider, ProviderC resourceRepoProvider, ProviderI userSessionProvider, ProviderJ timeProvider, ProviderF storeCleanerProvider, ProviderK promoProvider, ProviderK locatorProvider, ProviderW tokenProvider, ProviderL screenDepsProvider, Provider5 lifecycleProvider, ProviderK balanceRepoProvider, ProviderM gameDataProvider, Provider5 preferencesProvider, Provider5 searchStateProvider, ServiceProvider3 gameRepoProvider, ProviderG casinoRepoProvider, ProviderB dispatcherProvider, ProviderK bonusFetcherProvider, Provider5 componentSourceProvider, ProviderH gatewayProvider, SwitchProvider eventLoggerProvider, ProviderE sourceHolderProvider, ProviderN productRepoProvider, Provider5 networkProvider, ProviderFactory4 imageLoaderProvider, ProviderK cacheStoreProvider, ProviderK flowFactoryProvider, ProviderO imageCacheProvider, ProviderFactory4 deepLinkOpenerProvider, ProviderK eventBusProvider, ProviderP styledDrawableProvider, ProviderC cachedLoaderProvider, ServiceProvider3 appInfoProvider, ProviderQ bannerMapperProvider, ProviderQ deeplinkHandlerProvider, Provider5 analyticsLoggerProvider, Provider5 activationProvider, ProviderR partitionUrlProvider, ProviderK userProfileProvider, ProviderK currencyProvider, Provider5 languageProvider, Provider5 jsonParserProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.dialogStyleHelperProvider = dialogStyleHelperProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.snackbarLauncherProvider = snackbarLauncherProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.buttonFactoryProvider = buttonFactoryProvider;
        this.resourceProvider = resourceProvider;
        this.loginTimeoutProvider = loginTimeoutProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.profileProvider = profileProvider;
        this.clockProvider = clockProvider;
        this.envProvider = envProvider;
        this.socialFilterProvider = socialFilterProvider;
        this.profileRepoProvider = profileRepoProvider;
        this.navigatorProvider = navigatorProvider;
        this.configStoreProvider = configStoreProvider;
        this.fragmentRegistryProvider = fragmentRegistryProvider;
        this.resourceRepoProvider = resourceRepoProvider;
        this.userSessionProvider = userSessionProvider;
        this.timeProvider = timeProvider;
        this.storeCleanerProvider = storeCleanerProvider;
        this.promoProvider = promoProvider;
        this.locatorProvider = locatorProvider;
        this.tokenProvider = tokenProvider;
        this.screenDepsProvider = screenDepsProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.balanceRepoProvider = balanceRepoProvider;
        this.gameDataProvider = gameDataProvider;
        this.preferencesProvider = preferencesProvider;
        this.searchStateProvider = searchStateProvider;
        this.gameRepoProvider = gameRepoProvider;
        this.casinoRepoProvider = casinoRepoProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.bonusFetcherProvider = bonusFetcherProvider;
        this.componentSourceProvider = componentSourceProvider;
        this.gatewayProvider = gatewayProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.sourceHolderProvider = sourceHolderProvider;
        this.productRepoProvider = productRepoProvider;
        this.networkProvider = networkProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.cacheStoreProvider = cacheStoreProvider;
        this.flowFactoryProvider = flowFactoryProvider;
        this.imageCacheProvider = imageCacheProvider;
        this.deepLinkOpenerProvider = deepLinkOpenerProvider;
        this.eventBusProvider = eventBusProvider;
        this.styledDrawableProvider = styledDrawableProvider;
        this.cachedLoaderProvider = cachedLoaderProvider;
        this.appInfoProvider = appInfoProvider;
        this.bannerMapperProvider = bannerMapperProvider;
        this.deeplinkHandlerProvider = deeplinkHandlerProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.activationProvider = activationProvider;
        this.partitionUrlProvider = partitionUrlProvider;
        this.userProfileProvider = userProfileProvider;
        this.currencyProvider = currencyProvider;
        this.languageProvider = languageProvider;
        this.jsonParserProvider = jsonParserProvider;
    }

    /**
     * Each call asks every provider again and creates a new AppModule, so no component is cached
     * here.
     */
    public final Object get() {
        // Casts depend on argument position: each provider must yield the type the AppComponent
        // constructor expects at that slot, or a ClassCastException follows at runtime.
        // ThemeHelper.create is called directly rather than injected, and jsonParserProvider is
        // cast to ComponentRegistry3 despite its field name.
        return new AppComponent(new AppModule(0), (AnalyticsTracker) this.analyticsTrackerProvider.get(), (DialogStyleHelper) this.dialogStyleHelperProvider.get(), (ConfigLoader3) this.remoteConfigProvider.get(), (SnackbarLauncher) this.snackbarLauncherProvider.get(), (ErrorHandler3) this.errorHandlerProvider.get(), (ButtonModelFactory) this.buttonFactoryProvider.get(), (ResourceProvider) this.resourceProvider.get(), (LoginTimeoutProvider) this.loginTimeoutProvider.get(), (DeviceInfoProvider) this.deviceInfoProvider.get(), (ProfileSource) this.profileProvider.get(), (Clock2) this.clockProvider.get(), (ComponentEnv) this.envProvider.get(), (SocialItemsFilter) this.socialFilterProvider.get(), (ProfileRepository) this.profileRepoProvider.get(), (Navigator2) this.navigatorProvider.get(), (ConfigStore) this.configStoreProvider.get(), (FragmentScreenRegistry) this.fragmentRegistryProvider.get(), (ResourceRepository) this.resourceRepoProvider.get(), (UserSessionStore) this.userSessionProvider.get(), (TimeProvider) this.timeProvider.get(), (StoreCleaner) this.storeCleanerProvider.get(), (PromoRepository) this.promoProvider.get(), (Locator) this.locatorProvider.get(), (TokenProvider) this.tokenProvider.get(), (ScreenDependencies4) this.screenDepsProvider.get(), (ComponentLifecycle) this.lifecycleProvider.get(), (BalanceRepository) this.balanceRepoProvider.get(), (GameDataSource) this.gameDataProvider.get(), (PreferencesStore) this.preferencesProvider.get(), (SearchState) this.searchStateProvider.get(), (GameRepository3) this.gameRepoProvider.get(), (CasinoGameRepository) this.casinoRepoProvider.get(), (DispatcherProvider) this.dispatcherProvider.get(), (BonusFetcher) this.bonusFetcherProvider.get(), (ComponentSource) this.componentSourceProvider.get(), (NetworkGateway) this.gatewayProvider.get(), (EventLogger) this.eventLoggerProvider.get(), (SourceHolder5) this.sourceHolderProvider.get(), (ProductRepository) this.productRepoProvider.get(), (ComponentNetwork) this.networkProvider.get(), (ImageLoader) this.imageLoaderProvider.get(), (CacheStore) this.cacheStoreProvider.get(), (FlowFactory3) this.flowFactoryProvider.get(), (ImageCache) this.imageCacheProvider.get(), (DeepLinkOpener) this.deepLinkOpenerProvider.get(), (EventBus) this.eventBusProvider.get(), (EventStyledDrawableProvider) this.styledDrawableProvider.get(), (CachedValueLoader2) this.cachedLoaderProvider.get(), (AppInfoProvider) this.appInfoProvider.get(), (BannerDeeplinkMapper) this.bannerMapperProvider.get(), ThemeHelper.create(), (DeeplinkHandler) this.deeplinkHandlerProvider.get(), (AnalyticsLogger2) this.analyticsLoggerProvider.get(), (ActivationProvider) this.activationProvider.get(), (PartitionUrlBuilder) this.partitionUrlProvider.get(), (UserProfileProvider) this.userProfileProvider.get(), (CurrencyProvider) this.currencyProvider.get(), (LanguageProvider) this.languageProvider.get(), (ComponentRegistry3) this.jsonParserProvider.get());
    }
}
