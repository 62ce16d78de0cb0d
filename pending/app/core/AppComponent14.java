/*
 * Builds and holds one component's dependency providers, all wired in the constructor from a
 * parent AppComponent, a ComponentFactory5 and a ModuleContext. The leaf providers are
 * ComponentProvider7 and ComponentProvider8 objects made from the parent with an integer argument.
 * Most other bindings are factories over applicationModule and those leaves, wrapped by
 * SingletonHolder.singleton or by Dagger's DoubleCheck.provider. Later factories take earlier ones
 * as arguments, so the constructor's statement order is a dependency order. sharedState feeds most
 * factories, and mainRepository feeds the pricing, flow and aggregate providers built after it,
 * ending in navigator and sessionCache.
 */
package app.core;

public final class AppComponent14 {
  /**
   * Points back at this same object and adds no state.
   */
  public final AppComponent14 self = this;

  /**
   * The parent AppComponent passed as preferencesStore; every ComponentProvider7 and
   * ComponentProvider8 below is created from it.
   */
  public final AppComponent scope;

  /**
   * The ComponentFactory5 passed as applicationModule, which is the first argument of every
   * factory handed to SingletonHolder.singleton.
   */
  public final ComponentFactory5 graph;

  public final ComponentProvider7 dataSource;

  public final ComponentProvider7 localStore;

  public final ComponentProvider7 remoteSource;

  /**
   * Source shared by most singleton factories below, and also one of mainRepository's own
   * arguments.
   */
  public final ComponentProvider7 sharedState;

  public final javax.inject.Provider repository;

  public final ComponentProvider8 sessionHolder;

  public final javax.inject.Provider balanceRepository;

  public final javax.inject.Provider limitRepository;

  public final javax.inject.Provider feeRepository;

  public final ComponentProvider8 tokenHolder;

  public final ComponentProvider8 configHolder;

  public final CompositeProvider cacheLayer;

  public final javax.inject.Provider networkApi;

  public final javax.inject.Provider userSettings;

  public final javax.inject.Provider localeSettings;

  public final javax.inject.Provider authStore;

  public final javax.inject.Provider deviceInfo;

  public final javax.inject.Provider paymentStore;

  public final javax.inject.Provider profileStore;

  public final javax.inject.Provider notificationStore;

  public final javax.inject.Provider currencyStore;

  public final javax.inject.Provider historyStore;

  public final javax.inject.Provider rateStore;

  public final javax.inject.Provider walletStore;

  public final javax.inject.Provider limitsStore;

  public final javax.inject.Provider timeStore;

  public final javax.inject.Provider settingsStore;

  public final javax.inject.Provider mainRepository;

  public final javax.inject.Provider productStore;

  public final javax.inject.Provider ticketStore;

  public final javax.inject.Provider orderStore;

  public final javax.inject.Provider bookingStore;

  public final javax.inject.Provider priceCalculator;

  public final javax.inject.Provider checkoutFlow;

  public final javax.inject.Provider summaryFlow;

  public final IndexedProvider eventBus;

  public final javax.inject.Provider counterStore;

  public final javax.inject.Provider filterStore;

  public final javax.inject.Provider sortStore;

  public final javax.inject.Provider searchStore;

  public final javax.inject.Provider statsStore;

  public final javax.inject.Provider alertStore;

  public final javax.inject.Provider routeStore;

  public final javax.inject.Provider regionStore;

  public final javax.inject.Provider regionMapper;

  public final javax.inject.Provider cartStore;

  public final javax.inject.Provider wishStore;

  public final javax.inject.Provider codeStore;

  public final javax.inject.Provider campaignStore;

  public final javax.inject.Provider localizationBundle;

  public final ComponentProvider7 bundleSource;

  public final javax.inject.Provider serviceStore;

  public final javax.inject.Provider tariffStore;

  public final javax.inject.Provider promoStore;

  public final javax.inject.Provider holdStore;

  public final ServiceFactory6 logHolder;

  public final SwitchProvider loggerHolder;

  public final javax.inject.Provider sessionStore;

  public final ComponentProvider7 analyticsSource;

  public final ComponentProvider7 crashReporter;

  public final ComponentProvider7 preferences;

  public final dagger.internal.InstanceFactory navigator;

  public final javax.inject.Provider featureFlags;

  public final javax.inject.Provider cityStore;

  public final javax.inject.Provider cityMapper;

  public final javax.inject.Provider seatMapStore;

  public final ServiceProvider httpConfig;

  public final SwitchingProvider sessionCache;

  public final ComponentProvider8 timeoutHolder;

  public final ComponentProvider8 retryHolder;

  public final ComponentProvider8 debugHolder;

  /**
   * Each factory takes providers assigned above it, so a line cannot move above the assignment of
   * any field or local it reads. Reordering arguments inside one call also needs care, since most
   * are typed as raw javax.inject.Provider.
   */
  public AppComponent14(ModuleContext moduleContext,
      ComponentFactory5 applicationModule, AppComponent preferencesStore) {
    this.scope = preferencesStore;
    this.graph = applicationModule;
    this.dataSource = new ComponentProvider7(preferencesStore, 18);
    this.localStore = new ComponentProvider7(preferencesStore, 19);
    this.remoteSource = new ComponentProvider7(preferencesStore, 17);
    this.sharedState = new ComponentProvider7(preferencesStore, 23);
    // Several bindings share a factory class and source and differ only in the trailing integer;
    // for example, repository and feeRepository both use ScopedFactory over sharedState, with 5
    // and 4.
    this.repository = SingletonHolder.singleton(new ScopedFactory(applicationModule, sharedState, 5));
    this.sessionHolder = new ComponentProvider8(preferencesStore, 1);
    this.balanceRepository = SingletonHolder.singleton(new PairFactory(applicationModule, sharedState, sessionHolder, 2));
    this.limitRepository = SingletonHolder.singleton(new LazyFactory(applicationModule, sharedState, 5));
    this.feeRepository = SingletonHolder.singleton(new ScopedFactory(applicationModule, sharedState, 4));
    this.tokenHolder = new ComponentProvider8(preferencesStore, 2);
    this.configHolder = new ComponentProvider8(preferencesStore, 5);
    // configServiceFactory and cacheProvider are locals, reachable afterwards only through
    // cacheLayer.
    ServiceFactory5 configServiceFactory = new ServiceFactory5(configHolder, 19);
    ComponentProvider7 cacheProvider = new ComponentProvider7(preferencesStore, 22);
    this.cacheLayer = new CompositeProvider(tokenHolder, localStore, configServiceFactory, cacheProvider, 10);
    // networkApi depends on cacheLayer, and authStore depends on networkApi, userSettings and
    // localeSettings, so all three must be assigned before authStore.
    this.networkApi = SingletonHolder.singleton(new ProviderWrapper(applicationModule, cacheLayer, 11));
    this.userSettings = SingletonHolder.singleton(new ScopedFactory(applicationModule, sharedState, 10));
    this.localeSettings = SingletonHolder.singleton(new ScopedFactory(applicationModule, sharedState, 17));
    this.authStore = SingletonHolder.singleton(new CombinedFactory(applicationModule, networkApi, userSettings, localeSettings, sharedState, 1));
    this.deviceInfo = SingletonHolder.singleton(new LazyFactory(applicationModule, sharedState, 15));
    this.paymentStore = SingletonHolder.singleton(new ScopedFactory(applicationModule, sharedState, 12));
    this.profileStore = SingletonHolder.singleton(new ScopedFactory(applicationModule, sharedState, 28));
    this.notificationStore = SingletonHolder.singleton(new ScopedFactory(applicationModule, sharedState, 13));
    this.currencyStore = SingletonHolder.singleton(new LazyFactory(applicationModule, sharedState, 8));
    this.historyStore = SingletonHolder.singleton(new ScopedFactory(applicationModule, sharedState, 22));
    this.rateStore = SingletonHolder.singleton(new LazyFactory(applicationModule, sharedState, 13));
    this.walletStore = SingletonHolder.singleton(new ScopedFactory(applicationModule, sharedState, 14));
    this.limitsStore = SingletonHolder.singleton(new ScopedFactory(applicationModule, sharedState, 15));
    this.timeStore = SingletonHolder.singleton(new ScopedFactory(applicationModule, sharedState, 1));
    this.settingsStore = SingletonHolder.singleton(new ScopedFactory(applicationModule, sharedState, 8));
    // mainRepository takes nineteen providers positionally, and all of them must be assigned above
    // it. priceCalculator, checkoutFlow, codeStore, campaignStore, serviceStore, seatMapStore,
    // navigator and sessionCache all read it later.
    this.mainRepository = SingletonHolder.singleton(new CompositeFactory(applicationModule, balanceRepository, limitRepository, sharedState, feeRepository, authStore, deviceInfo, paymentStore, profileStore, notificationStore, currencyStore, historyStore, repository, rateStore, localeSettings, walletStore, limitsStore, timeStore, userSettings, settingsStore));
    this.productStore = SingletonHolder.singleton(new ScopedFactory(applicationModule, sharedState, 11));
    this.ticketStore = SingletonHolder.singleton(new LazyFactory(applicationModule, sharedState, 0));
    this.orderStore = SingletonHolder.singleton(new ScopedFactory(applicationModule, sharedState, 26));
    this.bookingStore = SingletonHolder.singleton(new ScopedFactory(applicationModule, sharedState, 20));
    // priceCalculator here and campaignStore further down both use MultiFactory over the same five
    // providers, in different orders and ending in 0 and 1.
    this.priceCalculator = SingletonHolder.singleton(new MultiFactory(applicationModule, mainRepository, ticketStore, orderStore, bookingStore, productStore, 0));
    // checkoutFlow needs priceCalculator and summaryFlow needs checkoutFlow, which fixes the order
    // of these three lines.
    this.checkoutFlow = SingletonHolder.singleton(new MixedFactory(applicationModule, sharedState, repository, mainRepository, productStore, userSettings, priceCalculator, 2));
    this.summaryFlow = SingletonHolder.singleton(new PairFactory(applicationModule, checkoutFlow, sharedState, 11));
    // sharedStateRef is the same object as sharedState, so eventBus and counterStore get the
    // identical provider.
    ComponentProvider7 sharedStateRef = sharedState;
    this.eventBus = new IndexedProvider(sharedStateRef, 22);
    this.counterStore = SingletonHolder.singleton(new LazyFactory(applicationModule, sharedStateRef, 3));
    this.filterStore = SingletonHolder.singleton(new LazyFactory(applicationModule, sharedState, 17));
    this.sortStore = SingletonHolder.singleton(new LazyFactory(applicationModule, sharedState, 18));
    this.searchStore = SingletonHolder.singleton(new ScopedFactory(applicationModule, sharedState, 27));
    this.statsStore = SingletonHolder.singleton(new LazyFactory(applicationModule, sharedState, 12));
    this.alertStore = SingletonHolder.singleton(new ScopedFactory(applicationModule, sharedState, 0));
    this.routeStore = SingletonHolder.singleton(new LazyFactory(applicationModule, sharedState, 7));
    // regionSource, not sharedState, backs regionStore; regionMapper and tariffStore build on
    // regionStore.
    ComponentProvider7 regionSource = new ComponentProvider7(preferencesStore, 21);
    this.regionStore = SingletonHolder.singleton(new ScopedFactory(applicationModule, regionSource, 9));
    this.regionMapper = SingletonHolder.singleton(new LazyFactory(applicationModule, regionStore, 16));
    this.cartStore = SingletonHolder.singleton(new LazyFactory(applicationModule, sharedState, 2));
    this.wishStore = SingletonHolder.singleton(new LazyFactory(applicationModule, sharedState, 4));
    // codeSource stays local and is reachable only through codeStore.
    javax.inject.Provider codeSource = SingletonHolder.singleton(new LazyFactory(applicationModule, sharedState, 14));
    this.codeStore = SingletonHolder.singleton(new PairFactory(applicationModule, codeSource, mainRepository, 1));
    this.campaignStore = SingletonHolder.singleton(new MultiFactory(applicationModule, mainRepository, bookingStore, productStore, ticketStore, orderStore, 1));
    // DoubleCheck.provider memoizes the ModuleFactory, so every get returns the first instance
    // created; this factory is built from moduleContext, not applicationModule.
    this.localizationBundle = dagger.internal.DoubleCheck.provider(new ModuleFactory(moduleContext, 24));
    this.bundleSource = new ComponentProvider7(preferencesStore, 16);
    this.serviceStore = SingletonHolder.singleton(new PairFactory(applicationModule, mainRepository, ticketStore, 0));
    this.tariffStore = SingletonHolder.singleton(new ScopedFactory(applicationModule, regionStore, 7));
    this.promoStore = SingletonHolder.singleton(new LazyFactory(applicationModule, sharedState, 19));
    this.holdStore = SingletonHolder.singleton(new PairFactory(applicationModule, bundleSource, sharedState, 3));
    // logSource and loggerSource are locals held only by logHolder and loggerHolder; loggerHolder
    // also reads bundleSource, which must already be assigned.
    ComponentProvider7 logSource = new ComponentProvider7(preferencesStore, 28);
    this.logHolder = new ServiceFactory6(logSource, 0);
    ComponentProvider7 loggerSource = new ComponentProvider7(preferencesStore, 25);
    this.loggerHolder = new SwitchProvider(bundleSource, loggerSource, 22);
    this.sessionStore = SingletonHolder.singleton(new LazyFactory(applicationModule, sharedState, 1));
    this.analyticsSource = new ComponentProvider7(preferencesStore, 24);
    this.crashReporter = new ComponentProvider7(preferencesStore, 26);
    // injectorSource, preferencesIndex, injectorConfig and injectorState are locals passed only as
    // the last arguments to InjectorComponent.
    ComponentProvider7 injectorSource = new ComponentProvider7(preferencesStore, 29);
    this.preferences = new ComponentProvider7(preferencesStore, 15);
    IndexProvider preferencesIndex = new IndexProvider(preferences, 17);
    ComponentProvider7 injectorConfig = new ComponentProvider7(preferencesStore, 27);
    ComponentProvider7 injectorState = new ComponentProvider7(preferencesStore, 20);
    // navigator must follow every provider passed here; InjectorComponent takes them positionally,
    // so the argument order has to match its constructor.
    this.navigator = ProviderBuilder.build(new InjectorComponent(dataSource, localStore, remoteSource, summaryFlow, notificationStore, eventBus, counterStore, filterStore, historyStore, mainRepository, localeSettings, userSettings, sortStore, searchStore, statsStore, alertStore, routeStore, regionMapper, profileStore, repository, ticketStore, cartStore, wishStore, codeStore, campaignStore, localizationBundle, bundleSource, serviceStore, currencyStore, tariffStore, promoStore, holdStore, sessionHolder, logHolder, loggerHolder, sessionStore, analyticsSource, crashReporter, injectorSource, preferencesIndex, injectorConfig, injectorState));
    // These three are not passed to navigator, so they can follow it; seatMapStore below reads all
    // of them.
    this.featureFlags = SingletonHolder.singleton(new ScopedFactory(applicationModule, sharedState, 6));
    this.cityStore = SingletonHolder.singleton(new LazyFactory(applicationModule, sharedState, 9));
    this.cityMapper = SingletonHolder.singleton(new PairFactory(applicationModule, cityStore, sharedState, 14));
    this.seatMapStore = SingletonHolder.singleton(new MixedFactory(applicationModule, mainRepository, bundleSource, featureFlags, limitsStore, authStore, cityMapper, 1));
    this.httpConfig = new ServiceProvider(configHolder, 27);
    // moduleProvider is memoized like localizationBundle. Together with httpConfig, paramHolder
    // and tokenHolder it feeds one ParamFactory, which is shared by six ProviderSelector objects
    // numbered 0 to 5.
    javax.inject.Provider moduleProvider = dagger.internal.DoubleCheck.provider(new ModuleFactory(moduleContext, 25));
    ComponentProvider8 paramHolder = new ComponentProvider8(preferencesStore, 3);
    ParamFactory paramFactory = new ParamFactory(httpConfig, moduleProvider, paramHolder, tokenHolder, 12, false);
    ProviderSelector selectorOne = new ProviderSelector(paramFactory, 1);
    javax.inject.Provider currentUserSettings = this.userSettings;
    javax.inject.Provider currentLocaleSettings = this.localeSettings;
    // limitsParamFactory uses a different ParamFactory constructor, which takes selectorOne
    // together with limitsStore and the two settings providers.
    ParamFactory limitsParamFactory = new ParamFactory(selectorOne, limitsStore, currentUserSettings, currentLocaleSettings, 9);
    ProviderSelector selectorThree = new ProviderSelector(paramFactory, 3);
    ProviderSelector selectorTwo = new ProviderSelector(paramFactory, 2);
    // The (Object) cast fixes which ProviderWrapper constructor is chosen at compile time;
    // selectorTwo and selectorFive are each wrapped with userSettings.
    ProviderWrapper wrappedSelectorTwo = new ProviderWrapper((Object) selectorTwo, currentUserSettings, 9);
    ProviderSelector selectorFive = new ProviderSelector(paramFactory, 5);
    ProviderWrapper wrappedSelectorFive = new ProviderWrapper((Object) selectorFive, currentUserSettings, 23);
    ProviderSelector selectorFour = new ProviderSelector(paramFactory, 4);
    ProviderSelector selectorZero = new ProviderSelector(paramFactory, 0);
    // sessionCache takes nineteen providers positionally, gathering the selectors, their wrappers
    // and limitsParamFactory, so it must stay after all of them.
    this.sessionCache = new SwitchingProvider(serviceStore, counterStore, repository, balanceRepository, deviceInfo, localStore, seatMapStore, mainRepository, limitsParamFactory, checkoutFlow, selectorThree, cityStore, settingsStore, wrappedSelectorTwo, wrappedSelectorFive, selectorFour, selectorZero, currentLocaleSettings, holdStore, 3);
    // timeoutHolder, retryHolder and debugHolder are read by nothing built in this constructor, so
    // their position among these statements does not affect the others.
    this.timeoutHolder = new ComponentProvider8(preferencesStore, 6);
    this.retryHolder = new ComponentProvider8(preferencesStore, 0);
    this.debugHolder = new ComponentProvider8(preferencesStore, 4);
  }
}
