package app.core;

/**
 * Holds eleven dependencies and fourteen named providers. Every provider wraps a
 * ComponentSwitchProvider built from this instance with its own first number.
 */
public final class ComponentFactory3 implements ComponentStateSource {
   public final Placeholder8 scope;
   public final ComponentLifecycle httpClient;
   public final ComponentEnv tokenStore;
   public final DeviceInfoProvider analytics;
   public final ApplicationGraph prefs;
   public final ComponentRegistry3 logger;
   public final ConfigLoader router;
   public final ComponentTimer configRepo;
   public final ComponentNetwork clock;
   public final ComponentStorage session;
   public final ComponentLocale networkMonitor;
   public final Provider5 lazyAccounting;
   public final Provider5 lazyAuth;
   public final Provider5 lazyBalances;
   public final Provider5 lazyCoordinator;
   public final Provider5 lazyEvents;
   public final Provider5 lazyJobs;
   public final Provider5 lazyMarkets;
   public final Provider5 lazyOffers;
   public final Provider5 lazyOrders;
   public final Provider5 lazyRewards;
   public final Provider5 lazyScreens;
   public final Provider5 lazySocial;
   public final Provider5 lazySports;
   public final Provider5 lazyXp;

   /**
    * Parameter order differs from field order. Each argument is stored by name below, so only the
    * types tie a caller's argument to its field.
    */
   public ComponentFactory3(ApplicationGraph prefs, Placeholder8 scope, ComponentLocale networkMonitor, ConfigLoader router, DeviceInfoProvider analytics, ComponentRegistry3 logger, ComponentEnv tokenStore, ComponentLifecycle httpClient, ComponentTimer configRepo, ComponentStorage session, ComponentNetwork clock) {
      this.scope = scope;
      this.httpClient = httpClient;
      this.tokenStore = tokenStore;
      this.analytics = analytics;
      this.prefs = prefs;
      this.logger = logger;
      this.router = router;
      this.configRepo = configRepo;
      this.clock = clock;
      this.session = session;
      this.networkMonitor = networkMonitor;
      // All dependency fields are set above because each provider below receives this. A provider
      // that read a field during construction, before that field was assigned, would see null.
      this.lazyMarkets = CachingProviders.cache(new ComponentSwitchProvider(this, 1, 3));
      CachingProviders.cache(ImageSrcAppender.append(new ComponentSwitchProvider(this, 0, 3), this, 2));
      this.lazyOrders = LazyScopedProvider.of(new ComponentSwitchProvider(this, 5, 3));
      this.lazyEvents = LazyScopedProvider.of(new ComponentSwitchProvider(this, 6, 3));
      this.lazyBalances = CachingProviders.cache(new ComponentSwitchProvider(this, 4, 3));
      this.lazyAuth = CachingProviders.cache(new ComponentSwitchProvider(this, 3, 3));
      this.lazyRewards = LazyScopedProvider.of(new ComponentSwitchProvider(this, 9, 3));
      this.lazySocial = CachingProviders.cache(new ComponentSwitchProvider(this, 8, 3));
      CachingProviders.cache(new ComponentSwitchProvider(this, 7, 3));
      this.lazyJobs = LazyScopedProvider.of(new ComponentSwitchProvider(this, 12, 3));
      this.lazyOffers = CachingProviders.cache(new ComponentSwitchProvider(this, 11, 3));
      CachingProviders.cache(new ComponentSwitchProvider(this, 10, 3));
      this.lazyAccounting = LazyScopedProvider.of(new ComponentSwitchProvider(this, 15, 3));
      this.lazySports = CachingProviders.cache(new ComponentSwitchProvider(this, 14, 3));
      LazyScopedProvider.of(ImageSrcAppender.append(new ComponentSwitchProvider(this, 13, 3), this, 16));
      CachingProviders.cache(ImageSrcAppender.append(ImageSrcAppender.append(ImageSrcAppender.append(ImageSrcAppender.append(ImageSrcAppender.append(ImageSrcAppender.append(ImageSrcAppender.append(ImageSrcAppender.append(ImageSrcAppender.append(ImageSrcAppender.append(ImageSrcAppender.append(ImageSrcAppender.append(new ComponentSwitchProvider(this, 17, 3), this, 18), this, 19), this, 20), this, 21), this, 22), this, 23), this, 24), this, 25), this, 26), this, 27), this, 28), this, 29));
      this.lazyCoordinator = LazyScopedProvider.of(new ComponentSwitchProvider(this, 32, 3));
      this.lazyXp = CachingProviders.cache(new ComponentSwitchProvider(this, 31, 3));
      // The appenders nest outward in order, so 30 is innermost and 38 outermost. The cache wraps
      // the whole chain.
      this.lazyScreens = CachingProviders.cache(ImageSrcAppender.append(ImageSrcAppender.append(ImageSrcAppender.append(ImageSrcAppender.append(ImageSrcAppender.append(new ComponentSwitchProvider(this, 30, 3), this, 33), this, 34), this, 35), this, 36), this, 38));
      CachingProviders.cache(ImageSrcAppender.append(ImageSrcAppender.append(ImageSrcAppender.append(new ComponentSwitchProvider(this, 37, 3), this, 39), this, 40), this, 41));
   }

   @Override
   public final ComponentState getCoordinator() {
      // Returns the value of lazyAuth, not lazyCoordinator. The cast throws ClassCastException if
      // that provider yields something other than a ComponentState.
      return (ComponentState)this.lazyAuth.get();
   }
}
