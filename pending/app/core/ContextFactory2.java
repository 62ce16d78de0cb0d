/*
 * Holds every dependency a MoneyScreen needs and builds a new one on each createScreen call. The
 * constructor null-checks each argument with getClass(), which throws NullPointerException on
 * null, before storing it, so a missing dependency fails at construction rather than when a screen
 * is made. createScreen repeats the checks on the stored fields and on the arguments object, then
 * passes the screen name, the arguments and the stored dependencies to the MoneyScreen
 * constructor.
 */
package app.core;

public final class ContextFactory2 implements Dependency {
   /**
    * Field names follow the constructor parameter names, not the types they hold; for example,
    * resourceProvider holds a SocialItemsFilter and router holds a Json instance.
    */
   public final ApplicationGraph appContext;
   public final AppStateHolder appState;
   public final SocialItemsFilter resourceProvider;
   public final UserSessionStore lifecycle;
   public final ScreenFactory screenFactory;
   public final DataStore dataStore;
   public final DeepLinkOpener networkStatus;
   public final AnalyticsLogger2 cookieStore;
   public final ResourceProvider logProvider;
   public final EventBus eventBus;
   public final LoginTimeoutProvider sessionStore;
   public final FeatureProvider featureProvider;
   public final ErrorHandler3 sportsProvider;
   public final CachedConfigLoader configProvider;
   public final AnalyticsTracker scope;
   public final ScreenConfigStore localeProvider;
   public final TokenProvider userProvider;
   /**
    * Json instance kept under the name router and passed to MoneyScreen unchanged.
    */
   public final kotlinx.serialization.json.Json router;
   public final LottieConfigurator bannerProvider;
   public final ComponentSource clock;
   public final SnackbarLauncher deviceInfo;
   public final GeoProvider geoProvider;

   /**
    * Every parameter has a distinct type, so a misplaced argument fails to compile rather than
    * being silently swapped.
    */
   public ContextFactory2(ApplicationGraph appContext, AnalyticsTracker scope, DataStore dataStore, AnalyticsLogger2 cookieStore, SnackbarLauncher deviceInfo, TokenProvider userProvider, ComponentSource clock, GeoProvider geoProvider, ScreenConfigStore localeProvider, AppStateHolder appState, LoginTimeoutProvider sessionStore, SocialItemsFilter resourceProvider, CachedConfigLoader configProvider, FeatureProvider featureProvider, ErrorHandler3 sportsProvider, ResourceProvider logProvider, DeepLinkOpener networkStatus, ScreenFactory screenFactory, LottieConfigurator bannerProvider, EventBus eventBus, UserSessionStore lifecycle, kotlinx.serialization.json.Json router) {
      // All checks run before any assignment, so a null argument aborts construction before any
      // field is set.
      appContext.getClass();
      scope.getClass();
      dataStore.getClass();
      cookieStore.getClass();
      deviceInfo.getClass();
      userProvider.getClass();
      clock.getClass();
      geoProvider.getClass();
      localeProvider.getClass();
      appState.getClass();
      sessionStore.getClass();
      resourceProvider.getClass();
      configProvider.getClass();
      featureProvider.getClass();
      sportsProvider.getClass();
      logProvider.getClass();
      networkStatus.getClass();
      screenFactory.getClass();
      bannerProvider.getClass();
      eventBus.getClass();
      lifecycle.getClass();
      router.getClass();
      this.appContext = appContext;
      this.scope = scope;
      this.dataStore = dataStore;
      this.cookieStore = cookieStore;
      this.deviceInfo = deviceInfo;
      this.userProvider = userProvider;
      this.clock = clock;
      this.geoProvider = geoProvider;
      this.localeProvider = localeProvider;
      this.appState = appState;
      this.sessionStore = sessionStore;
      this.resourceProvider = resourceProvider;
      this.configProvider = configProvider;
      this.featureProvider = featureProvider;
      this.sportsProvider = sportsProvider;
      this.logProvider = logProvider;
      this.networkStatus = networkStatus;
      this.screenFactory = screenFactory;
      this.bannerProvider = bannerProvider;
      this.eventBus = eventBus;
      this.lifecycle = lifecycle;
      this.router = router;
   }

   /**
    * Builds a fresh MoneyScreen on every call and caches nothing. name is not null-checked and
    * reaches MoneyScreen as given, while a null arguments throws NullPointerException at once.
    */
   public final MoneyScreen createScreen(String name, ScreenArguments arguments) {
      arguments.getClass();
      ApplicationGraph appContext = this.appContext;
      appContext.getClass();
      AnalyticsTracker scope = this.scope;
      scope.getClass();
      DataStore dataStore = this.dataStore;
      dataStore.getClass();
      SnackbarLauncher deviceInfo = this.deviceInfo;
      deviceInfo.getClass();
      TokenProvider userProvider = this.userProvider;
      userProvider.getClass();
      this.clock.getClass();
      GeoProvider geoProvider = this.geoProvider;
      geoProvider.getClass();
      ScreenConfigStore localeProvider = this.localeProvider;
      localeProvider.getClass();
      AppStateHolder appState = this.appState;
      appState.getClass();
      LoginTimeoutProvider sessionStore = this.sessionStore;
      sessionStore.getClass();
      this.resourceProvider.getClass();
      this.configProvider.getClass();
      FeatureProvider featureProvider = this.featureProvider;
      featureProvider.getClass();
      ErrorHandler3 sportsProvider = this.sportsProvider;
      sportsProvider.getClass();
      ResourceProvider logProvider = this.logProvider;
      logProvider.getClass();
      DeepLinkOpener networkStatus = this.networkStatus;
      networkStatus.getClass();
      ScreenFactory screenFactory = this.screenFactory;
      screenFactory.getClass();
      LottieConfigurator bannerProvider = this.bannerProvider;
      bannerProvider.getClass();
      EventBus eventBus = this.eventBus;
      eventBus.getClass();
      UserSessionStore lifecycle = this.lifecycle;
      lifecycle.getClass();
      kotlinx.serialization.json.Json router = this.router;
      router.getClass();
      AnalyticsLogger2 cookieStore = this.cookieStore;
      cookieStore.getClass();
      // name and arguments go in fourth and fifth place, after dataStore, and cookieStore goes
      // last; this order must match the MoneyScreen constructor. Only name and arguments vary per
      // call, so all screens from one factory share the other dependencies.
      MoneyScreen screen = new MoneyScreen(appContext, scope, dataStore, name, arguments, deviceInfo, userProvider, geoProvider, localeProvider, appState, sessionStore, featureProvider, sportsProvider, logProvider, networkStatus, screenFactory, bannerProvider, eventBus, lifecycle, router, cookieStore);
      return screen;
   }
}
