/*
 * Collects a fixed set of application services once, through its constructor, and turns them into
 * a new Session for each game through createSession. Every Session built by one factory receives
 * the same service instances, combined with the game id, mobile flag, URL and game type given for
 * that call. All fields are final, so createSession can be called any number of times after
 * construction.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public final class SessionFactory implements Dependency {
   /**
    * Each field below is public and final, so other code can read these services directly but
    * never replace them after construction.
    */
   @NotNull
   public final ComponentProvider9 host;
   @NotNull
   public final ApplicationGraph repository;
   @NotNull
   public final ComponentEnv scheduler;
   @NotNull
   public final AnalyticsTracker analytics;
   @NotNull
   public final SessionRepository2 preferences;
   @NotNull
   public final ThrottleGate settings;
   @NotNull
   public final AnalyticsLogger2 logger;
   @NotNull
   public final NetworkGateway cache;
   @NotNull
   public final ClockSource clock;
   @NotNull
   public final ComponentSource network;
   @NotNull
   public final LoginTimeoutProvider store;
   @NotNull
   public final DialogStyleHelper config;
   @NotNull
   public final ErrorHandler3 router;

   @NotNull public final DeviceInfoProvider session;

   @NotNull public final Navigator2 dispatcher;
   @NotNull
   public final LottieConfigurator resolver;
   @NotNull
   public final AppNavigator navigator;
   @NotNull
   public final ResourceProvider reporter;
   @NotNull
   public final CustomerIoEventMapper provider;
   @NotNull
   public final TimerProvider timer;
   @NotNull
   public final ItemApi validator;
   @NotNull
   public final TokenProvider mapper;
   @NotNull
   public final RemoteDataSource notifier;
   @NotNull
   public final StateHolder7 loader;
   @NotNull
   public final UserSessionStore flags;
   @NotNull
   public final SnackbarLauncher state;
   @NotNull
   public final CachedConfigLoader policy;
   @NotNull public final CheckRepository binder;
   @NotNull
   public final BalanceRepository2 monitor;
   @NotNull
   public final ErrorMapper pool;
   @NotNull
   public final LazyProvider4 encoder;
   @NotNull
   public final TournamentsNavigator options;
   @NotNull
   public final PartitionUrlBuilder bridge;

   /**
    * Stores each argument unchanged in the field of the same name; nothing is validated or called
    * here.
    */
   public SessionFactory(@NotNull ComponentProvider9 host, @NotNull ApplicationGraph repository, @NotNull ComponentEnv scheduler, @NotNull AnalyticsTracker analytics, @NotNull SessionRepository2 preferences, @NotNull ThrottleGate settings, @NotNull AnalyticsLogger2 logger, @NotNull NetworkGateway cache, @NotNull ClockSource clock, @NotNull ComponentSource network, @NotNull LoginTimeoutProvider store, @NotNull DialogStyleHelper config, @NotNull ErrorHandler3 router, @NotNull DeviceInfoProvider session, @NotNull Navigator2 dispatcher, @NotNull LottieConfigurator resolver, @NotNull AppNavigator navigator, @NotNull ResourceProvider reporter, @NotNull CustomerIoEventMapper provider, @NotNull TimerProvider timer, @NotNull ItemApi validator, @NotNull TokenProvider mapper, @NotNull RemoteDataSource notifier, @NotNull StateHolder7 loader, @NotNull UserSessionStore flags, @NotNull SnackbarLauncher state, @NotNull CachedConfigLoader policy, @NotNull CheckRepository binder, @NotNull BalanceRepository2 monitor, @NotNull ErrorMapper pool, @NotNull LazyProvider4 encoder, @NotNull TournamentsNavigator options, @NotNull PartitionUrlBuilder bridge) {
      super();
      this.host = host;
      this.repository = repository;
      this.scheduler = scheduler;
      this.analytics = analytics;
      this.preferences = preferences;
      this.settings = settings;
      this.logger = logger;
      this.cache = cache;
      this.clock = clock;
      this.network = network;
      this.store = store;
      this.config = config;
      this.router = router;
      this.session = session;
      this.dispatcher = dispatcher;
      this.resolver = resolver;
      this.navigator = navigator;
      this.reporter = reporter;
      this.provider = provider;
      this.timer = timer;
      this.validator = validator;
      this.mapper = mapper;
      this.notifier = notifier;
      this.loader = loader;
      this.flags = flags;
      this.state = state;
      this.policy = policy;
      this.binder = binder;
      this.monitor = monitor;
      this.pool = pool;
      this.encoder = encoder;
      this.options = options;
      this.bridge = bridge;
   }

   /**
    * Builds the Session from twenty of the stored services plus the four call arguments. It passes
    * references, so every session shares these services rather than getting its own.
    */
   public final Session createSession(long gameId, boolean isMobile, String url,  GameType gameType) {
      // Arguments are positional and must follow the Session constructor's parameter order: the
      // services from repository to resolver, then gameId, isMobile, url and gameType, then
      // reporter through bridge. Moving an argument changes which Session parameter receives it.
      return new Session(this.repository,
              this.host,
              this.config,
              this.navigator,
              this.analytics,
              this.settings,
              this.logger,
              this.cache,
              this.store,
              this.router,
              this.resolver,
              gameId,
              isMobile,
              url,
              gameType,
              this.reporter,
              this.timer,
              this.state,
              this.binder,
              this.monitor,
              this.pool,
              this.encoder,
              this.options,
              this.bridge);
   }
}
