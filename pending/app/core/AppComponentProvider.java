/*
 * Builds an AppComponent on demand from 58 injected providers. The constructor only stores each
 * provider in a public field, and nothing is fetched until get. get creates a new AppModule(0),
 * calls every stored provider once, casts each result to the type its argument slot needs, and
 * passes them, plus one ThemeHelper.create() value, to the AppComponent constructor. Each get call
 * therefore builds a separate AppComponent; whether the dependencies inside it are shared depends
 * on the providers passed in.
 */
package app.core;

/**
 * Implements the raw Provider type, so get is typed Object and callers must cast the result to
 * AppComponent.
 */
public final class AppComponentProvider implements javax.inject.Provider {
    /**
     * Fields are declared in the same order as the constructor parameters and as the AppComponent
     * arguments they feed, which allows a slot-by-slot check when a dependency is added or
     * removed.
     */
    public final javax.inject.Provider analyticsTrackerProvider;
    public final javax.inject.Provider dialogStyleHelperProvider;
    /**
     * The value from this provider is cast to CachedConfigLoader in get.
     */
    public final javax.inject.Provider remoteConfigProvider;
    public final javax.inject.Provider snackbarLauncherProvider;
    public final javax.inject.Provider errorHandlerProvider;
    /**
     * Constructor parameter types are narrower than these raw fields, but once a provider is
     * stored, only the cast in get checks what it yields.
     */
    public final javax.inject.Provider buttonFactoryProvider;
    public final javax.inject.Provider resourceProvider;
    public final javax.inject.Provider loginTimeoutProvider;
    public final javax.inject.Provider deviceInfoProvider;
    public final javax.inject.Provider profileProvider;
    public final javax.inject.Provider clockProvider;
    /**
     * socialFilterProvider and storeCleanerProvider are both ProviderF, and buttonFactoryProvider
     * and sourceHolderProvider are both ProviderE, so each pair can be swapped without a compile
     * error.
     */
    public final javax.inject.Provider envProvider;
    public final javax.inject.Provider socialFilterProvider;
    /**
     * Its value fills the AuthUseCase slot.
     */
    public final javax.inject.Provider profileRepoProvider;
    /**
     * navigatorProvider and gatewayProvider share ProviderH, and profileRepoProvider and
     * casinoRepoProvider share ProviderG.
     */
    public final javax.inject.Provider navigatorProvider;
    public final javax.inject.Provider configStoreProvider;
    public final javax.inject.Provider fragmentRegistryProvider;
    public final javax.inject.Provider resourceRepoProvider;
    public final javax.inject.Provider userSessionProvider;
    public final javax.inject.Provider timeProvider;
    public final javax.inject.Provider storeCleanerProvider;
    /**
     * Nine constructor parameters share the ProviderK type: promo, locator, balanceRepo,
     * bonusFetcher, cacheStore, flowFactory, eventBus, userProfile and currency. If promoProvider
     * and locatorProvider were passed in each other's positions, the code would still compile, and
     * the mix-up would surface only at the PromoRepository cast in get, unless that object also
     * implements PromoRepository.
     */
    public final javax.inject.Provider promoProvider;
    public final javax.inject.Provider locatorProvider;
    public final javax.inject.Provider tokenProvider;
    public final javax.inject.Provider screenDepsProvider;
    public final javax.inject.Provider lifecycleProvider;
    public final javax.inject.Provider balanceRepoProvider;
    public final javax.inject.Provider gameDataProvider;
    public final javax.inject.Provider preferencesProvider;
    public final javax.inject.Provider searchStateProvider;
    /**
     * gameRepoProvider and appInfoProvider are both declared as ServiceProvider3, and
     * imageLoaderProvider and deepLinkOpenerProvider both as ProviderFactory4.
     */
    public final javax.inject.Provider gameRepoProvider;
    public final javax.inject.Provider casinoRepoProvider;
    /**
     * dispatcherProvider shares ProviderB with dialogStyleHelperProvider and
     * snackbarLauncherProvider, so their argument positions need the same care.
     */
    public final javax.inject.Provider dispatcherProvider;
    public final javax.inject.Provider bonusFetcherProvider;
    public final javax.inject.Provider componentSourceProvider;
    public final javax.inject.Provider gatewayProvider;
    public final javax.inject.Provider eventLoggerProvider;
    public final javax.inject.Provider sourceHolderProvider;
    public final javax.inject.Provider productRepoProvider;
    /**
     * Its value is cast to AppTypeRepository, not to any network type.
     */
    public final javax.inject.Provider networkProvider;
    public final javax.inject.Provider imageLoaderProvider;
    public final javax.inject.Provider cacheStoreProvider;
    public final javax.inject.Provider flowFactoryProvider;
    public final javax.inject.Provider imageCacheProvider;
    public final javax.inject.Provider deepLinkOpenerProvider;
    public final javax.inject.Provider eventBusProvider;
    public final javax.inject.Provider styledDrawableProvider;
    /**
     * remoteConfigProvider, resourceRepoProvider and cachedLoaderProvider all arrive as ProviderC.
     */
    public final javax.inject.Provider cachedLoaderProvider;
    public final javax.inject.Provider appInfoProvider;
    /**
     * bannerMapperProvider and deeplinkHandlerProvider are both ProviderQ; in get, the
     * ThemeHelper.create() value sits between their two slots and has no field of its own.
     */
    public final javax.inject.Provider bannerMapperProvider;
    public final javax.inject.Provider deeplinkHandlerProvider;
    public final javax.inject.Provider analyticsLoggerProvider;
    public final javax.inject.Provider activationProvider;
    public final javax.inject.Provider partitionUrlProvider;
    public final javax.inject.Provider userProfileProvider;
    public final javax.inject.Provider currencyProvider;
    public final javax.inject.Provider languageProvider;
    /**
     * Feeds the final AppComponent argument.
     */
    public final javax.inject.Provider jsonParserProvider;

    /**
     * Stores its arguments without calling get and without checking for null, so a null provider
     * is only noticed when get dereferences it. The 58 parameters must be passed in exactly this
     * order, because several of them share a declared type.
     */
    public AppComponentProvider(ProviderA analyticsTrackerProvider, ProviderB dialogStyleHelperProvider, ProviderC remoteConfigProvider, ProviderB snackbarLauncherProvider, ProviderD errorHandlerProvider, ProviderE buttonFactoryProvider, javax.inject.Provider resourceProvider, javax.inject.Provider loginTimeoutProvider, javax.inject.Provider deviceInfoProvider, javax.inject.Provider profileProvider, javax.inject.Provider clockProvider, javax.inject.Provider envProvider, ProviderF socialFilterProvider, ProviderG profileRepoProvider, ProviderH navigatorProvider, javax.inject.Provider configStoreProvider, javax.inject.Provider fragmentRegistryProvider, ProviderC resourceRepoProvider, ProviderI userSessionProvider, ProviderJ timeProvider, ProviderF storeCleanerProvider, ProviderK promoProvider, ProviderK locatorProvider, ProviderW tokenProvider, ProviderL screenDepsProvider, javax.inject.Provider lifecycleProvider, ProviderK balanceRepoProvider, ProviderM gameDataProvider, javax.inject.Provider preferencesProvider, javax.inject.Provider searchStateProvider, ServiceProvider3 gameRepoProvider, ProviderG casinoRepoProvider, ProviderB dispatcherProvider, ProviderK bonusFetcherProvider, javax.inject.Provider componentSourceProvider, ProviderH gatewayProvider, SwitchProvider eventLoggerProvider, ProviderE sourceHolderProvider, ProviderN productRepoProvider, javax.inject.Provider networkProvider, ProviderFactory4 imageLoaderProvider, ProviderK cacheStoreProvider, ProviderK flowFactoryProvider, ProviderO imageCacheProvider, ProviderFactory4 deepLinkOpenerProvider, ProviderK eventBusProvider, ProviderP styledDrawableProvider, ProviderC cachedLoaderProvider, ServiceProvider3 appInfoProvider, ProviderQ bannerMapperProvider, ProviderQ deeplinkHandlerProvider, javax.inject.Provider analyticsLoggerProvider, javax.inject.Provider activationProvider, ProviderR partitionUrlProvider, ProviderK userProfileProvider, ProviderK currencyProvider, javax.inject.Provider languageProvider, javax.inject.Provider jsonParserProvider) {
        // Each assignment copies one parameter to the field of the same name, with no wrapping or
        // conversion.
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
     * Java evaluates these arguments left to right, so AppModule(0) is created first and the
     * providers are asked in field order. An exception from any provider's get or from a cast
     * stops construction and propagates to the caller, and the values already obtained are
     * dropped.
     */
    public final Object get() {
        // Casts depend on argument position: each provider must yield the type the AppComponent
        // constructor expects at that slot, or a ClassCastException follows at runtime.
        // ThemeHelper.create is called directly rather than injected; jsonParserProvider gives
        // the kotlinx.serialization Json.
        return new AppComponent(new AppModule(0), (AnalyticsTracker) this.analyticsTrackerProvider.get(), (DialogStyleHelper) this.dialogStyleHelperProvider.get(), (CachedConfigLoader) this.remoteConfigProvider.get(), (SnackbarLauncher) this.snackbarLauncherProvider.get(), (ErrorHandler3) this.errorHandlerProvider.get(), (ButtonModelFactory) this.buttonFactoryProvider.get(), (ResourceProvider) this.resourceProvider.get(), (LoginTimeoutProvider) this.loginTimeoutProvider.get(), (DeviceInfoProvider) this.deviceInfoProvider.get(), (ProfileSource) this.profileProvider.get(), (Clock2) this.clockProvider.get(), (ComponentEnv) this.envProvider.get(), (SocialItemsFilter) this.socialFilterProvider.get(), (AuthUseCase) this.profileRepoProvider.get(), (Navigator2) this.navigatorProvider.get(), (ConfigStore) this.configStoreProvider.get(), (FragmentScreenRegistry) this.fragmentRegistryProvider.get(), (ResourceRepository) this.resourceRepoProvider.get(), (UserSessionStore) this.userSessionProvider.get(), (TimeProvider) this.timeProvider.get(), (StoreCleaner) this.storeCleanerProvider.get(), (PromoRepository) this.promoProvider.get(), (Locator) this.locatorProvider.get(), (TokenProvider) this.tokenProvider.get(), (ScreenDependencies4) this.screenDepsProvider.get(), (ComponentLifecycle) this.lifecycleProvider.get(), (BalanceRepository) this.balanceRepoProvider.get(), (GameDataSource) this.gameDataProvider.get(), (PreferencesStore) this.preferencesProvider.get(), (SearchState) this.searchStateProvider.get(), (GameRepository3) this.gameRepoProvider.get(), (CasinoGameRepository) this.casinoRepoProvider.get(), (DispatcherProvider) this.dispatcherProvider.get(), (BonusFetcher) this.bonusFetcherProvider.get(), (ComponentSource) this.componentSourceProvider.get(), (NetworkGateway) this.gatewayProvider.get(), (EventLogger) this.eventLoggerProvider.get(), (SourceHolder5) this.sourceHolderProvider.get(), (ProductRepository) this.productRepoProvider.get(), (AppTypeRepository) this.networkProvider.get(), (ImageLoader) this.imageLoaderProvider.get(), (CacheStore) this.cacheStoreProvider.get(), (FlowFactory3) this.flowFactoryProvider.get(), (ImageCache) this.imageCacheProvider.get(), (DeepLinkOpener) this.deepLinkOpenerProvider.get(), (EventBus) this.eventBusProvider.get(), (EventStyledDrawableProvider) this.styledDrawableProvider.get(), (CachedValueLoader2) this.cachedLoaderProvider.get(), (AppInfoProvider) this.appInfoProvider.get(), (BannerDeeplinkMapper) this.bannerMapperProvider.get(), ThemeHelper.create(), (DeeplinkHandler) this.deeplinkHandlerProvider.get(), (AnalyticsLogger2) this.analyticsLoggerProvider.get(), (ActivationProvider) this.activationProvider.get(), (PartitionUrlBuilder) this.partitionUrlProvider.get(), (UserProfileProvider) this.userProfileProvider.get(), (CurrencyProvider) this.currencyProvider.get(), (LanguageProvider) this.languageProvider.get(), (kotlinx.serialization.json.Json) this.jsonParserProvider.get());
    }
}
