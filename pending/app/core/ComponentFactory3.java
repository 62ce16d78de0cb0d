/*
 * Dependency component that keeps eleven injected collaborators and builds a provider for each of
 * its bindings when it is constructed. Every binding is a ComponentSwitchProvider that receives
 * this component and an index, and some are wrapped by ImageSrcAppender, then by
 * DoubleCheck.provider or LazyScopedProvider.of. The only lookup exposed through
 * ComponentStateSource is getCoordinator, which reads one of these cached providers.
 */
package app.core;

public final class ComponentFactory3 implements ComponentStateSource {
   public final Placeholder8 scope;
   public final ComponentLifecycle httpClient;
   public final ComponentEnv tokenStore;
   public final DeviceInfoProvider analytics;
   public final ApplicationGraph prefs;
   public final kotlinx.serialization.json.Json logger;
   public final ConfigLoader router;
   public final ComponentTimer configRepo;
   public final AppTypeRepository clock;
   public final ComponentStorage session;
   public final ComponentLocale networkMonitor;
   /**
    * Provider fields are assigned only in the constructor. Those wrapped by DoubleCheck.provider
    * create their value on the first get and return the same instance on every later get.
    */
   public final javax.inject.Provider lazyAccounting;
   public final javax.inject.Provider lazyAuth;
   public final javax.inject.Provider lazyBalances;
   public final javax.inject.Provider lazyCoordinator;
   public final javax.inject.Provider lazyEvents;
   public final javax.inject.Provider lazyJobs;
   public final javax.inject.Provider lazyMarkets;
   public final javax.inject.Provider lazyOffers;
   public final javax.inject.Provider lazyOrders;
   public final javax.inject.Provider lazyRewards;
   public final javax.inject.Provider lazyScreens;
   public final javax.inject.Provider lazySocial;
   public final javax.inject.Provider lazySports;
   public final javax.inject.Provider lazyXp;

   /**
    * Parameters come in a different order from the field declarations, so callers must match this
    * positional order. Fields are assigned before any provider is built, because each provider is
    * handed this and may read them later.
    */
   public ComponentFactory3(ApplicationGraph prefs, Placeholder8 scope, ComponentLocale networkMonitor, ConfigLoader router, DeviceInfoProvider analytics, kotlinx.serialization.json.Json logger, ComponentEnv tokenStore, ComponentLifecycle httpClient, ComponentTimer configRepo, ComponentStorage session, AppTypeRepository clock) {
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
      // Across the constructor, every index from 0 to 41 is used exactly once, either as a
      // ComponentSwitchProvider index or as an ImageSrcAppender index. Every
      // ComponentSwitchProvider here also passes 3 as its last argument, so a new binding needs an
      // unused index.
      this.lazyMarkets = dagger.internal.DoubleCheck.provider(new ComponentSwitchProvider(this, 1, 3));
      dagger.internal.DoubleCheck.provider(ImageSrcAppender.append(new ComponentSwitchProvider(this, 0, 3), this, 2));
      // Bindings switch between LazyScopedProvider.of and DoubleCheck.provider. Moving a binding
      // from one wrapper to the other changes how its instance is held, so keep each binding's
      // wrapper unless that is the intent.
      this.lazyOrders = LazyScopedProvider.of(new ComponentSwitchProvider(this, 5, 3));
      this.lazyEvents = LazyScopedProvider.of(new ComponentSwitchProvider(this, 6, 3));
      this.lazyBalances = dagger.internal.DoubleCheck.provider(new ComponentSwitchProvider(this, 4, 3));
      this.lazyAuth = dagger.internal.DoubleCheck.provider(new ComponentSwitchProvider(this, 3, 3));
      this.lazyRewards = LazyScopedProvider.of(new ComponentSwitchProvider(this, 9, 3));
      this.lazySocial = dagger.internal.DoubleCheck.provider(new ComponentSwitchProvider(this, 8, 3));
      dagger.internal.DoubleCheck.provider(new ComponentSwitchProvider(this, 7, 3));
      this.lazyJobs = LazyScopedProvider.of(new ComponentSwitchProvider(this, 12, 3));
      this.lazyOffers = dagger.internal.DoubleCheck.provider(new ComponentSwitchProvider(this, 11, 3));
      dagger.internal.DoubleCheck.provider(new ComponentSwitchProvider(this, 10, 3));
      this.lazyAccounting = LazyScopedProvider.of(new ComponentSwitchProvider(this, 15, 3));
      this.lazySports = dagger.internal.DoubleCheck.provider(new ComponentSwitchProvider(this, 14, 3));
      LazyScopedProvider.of(ImageSrcAppender.append(new ComponentSwitchProvider(this, 13, 3), this, 16));
      dagger.internal.DoubleCheck.provider(ImageSrcAppender.append(ImageSrcAppender.append(ImageSrcAppender.append(ImageSrcAppender.append(ImageSrcAppender.append(ImageSrcAppender.append(ImageSrcAppender.append(ImageSrcAppender.append(ImageSrcAppender.append(ImageSrcAppender.append(ImageSrcAppender.append(ImageSrcAppender.append(new ComponentSwitchProvider(this, 17, 3), this, 18), this, 19), this, 20), this, 21), this, 22), this, 23), this, 24), this, 25), this, 26), this, 27), this, 28), this, 29));
      this.lazyCoordinator = LazyScopedProvider.of(new ComponentSwitchProvider(this, 32, 3));
      this.lazyXp = dagger.internal.DoubleCheck.provider(new ComponentSwitchProvider(this, 31, 3));
      // The append calls nest from the inside out, so provider 30 is wrapped with indices 33, 34,
      // 35, 36 and then 38. DoubleCheck caches the result of the whole chain.
      this.lazyScreens = dagger.internal.DoubleCheck.provider(ImageSrcAppender.append(ImageSrcAppender.append(ImageSrcAppender.append(ImageSrcAppender.append(ImageSrcAppender.append(new ComponentSwitchProvider(this, 30, 3), this, 33), this, 34), this, 35), this, 36), this, 38));
      dagger.internal.DoubleCheck.provider(ImageSrcAppender.append(ImageSrcAppender.append(ImageSrcAppender.append(new ComponentSwitchProvider(this, 37, 3), this, 39), this, 40), this, 41));
   }

   @Override
   public final ComponentState getCoordinator() {
      // Backed by lazyAuth, the DoubleCheck provider for index 3, so every call after the first
      // returns the same instance. The cast fails if that binding yields something other than a
      // ComponentState.
      return (ComponentState)this.lazyAuth.get();
   }
}
