/*
 * Builds one of six objects on each get call, chosen by kind: five different view models and, for
 * kind 2, an HTTP client with a fixed chain of interceptors. Every constructor stores eighteen
 * providers in the same named slots and sets kind, either from its argument or as a fixed value.
 * get then reads the slots in an order specific to that kind and casts each result, so what a slot
 * must supply is decided by the branch that reads it, not by its name. No built object is kept
 * between calls; every branch ends by constructing a new one from whatever the providers return at
 * that moment.
 */
package app.core;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.brotli.BrotliInterceptor;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ServiceFactory2 implements javax.inject.Provider {
   public final javax.inject.Provider apiProvider;
   public final javax.inject.Provider cacheProvider;
   public final javax.inject.Provider clientProvider;
   public final javax.inject.Provider clockProvider;
   public final javax.inject.Provider configProvider;
   public final javax.inject.Provider contextProvider;
   public final javax.inject.Provider dispatcherProvider;
   public final javax.inject.Provider extraProvider;
   public final javax.inject.Provider interceptorProvider;
   /**
    * Selects the branch in get. Values 0 to 4 each have their own case, and every other value,
    * including the 5 set by the last constructor, falls to the default branch.
    */
   public final int kind;
   public final javax.inject.Provider loggerProvider;
   public final javax.inject.Provider mapperProvider;
   public final javax.inject.Provider prefsProvider;
   public final javax.inject.Provider repositoryProvider;
   public final javax.inject.Provider resolverProvider;
   public final javax.inject.Provider sessionProvider;
   public final javax.inject.Provider storeProvider;
   public final javax.inject.Provider timeoutProvider;
   public final javax.inject.Provider urlProvider;

   /**
    * General form that takes kind as a parameter. Kinds 2 and 3 can only be set up here, since the
    * typed constructors fix kind to 1, 4, 0 and 5. The caller must pair each slot with a provider
    * whose result fits the cast the chosen branch applies to that slot.
    */
   public ServiceFactory2(javax.inject.Provider timeoutProvider, javax.inject.Provider clientProvider, javax.inject.Provider prefsProvider, javax.inject.Provider resolverProvider, javax.inject.Provider storeProvider, javax.inject.Provider contextProvider, javax.inject.Provider cacheProvider, javax.inject.Provider dispatcherProvider, javax.inject.Provider loggerProvider, javax.inject.Provider configProvider, javax.inject.Provider sessionProvider, javax.inject.Provider repositoryProvider, javax.inject.Provider mapperProvider, javax.inject.Provider apiProvider, javax.inject.Provider interceptorProvider, javax.inject.Provider urlProvider, javax.inject.Provider extraProvider, javax.inject.Provider clockProvider, int kind) {
      this.kind = kind;
      this.timeoutProvider = timeoutProvider;
      this.clientProvider = clientProvider;
      this.prefsProvider = prefsProvider;
      this.resolverProvider = resolverProvider;
      this.storeProvider = storeProvider;
      this.contextProvider = contextProvider;
      this.cacheProvider = cacheProvider;
      this.dispatcherProvider = dispatcherProvider;
      this.loggerProvider = loggerProvider;
      this.configProvider = configProvider;
      this.sessionProvider = sessionProvider;
      this.repositoryProvider = repositoryProvider;
      this.mapperProvider = mapperProvider;
      this.apiProvider = apiProvider;
      this.interceptorProvider = interceptorProvider;
      this.urlProvider = urlProvider;
      this.extraProvider = extraProvider;
      this.clockProvider = clockProvider;
   }

   /**
    * A provider result of the wrong type makes its cast throw ClassCastException. A null result
    * passes the casts, but in kinds 0 and 1 it makes the Integer or Long unboxing throw
    * NullPointerException.
    */
   @Override
   public final Object get() {
      // Each case reads the providers in its own order. Where a provider builds its value lazily
      // or has side effects, that order is also the order in which those effects happen.
      switch(this.kind) {
      // Kind 0 builds an AchievementsViewModel. Its first argument is the int from urlProvider,
      // and the remaining arguments follow the reads below in order, ending with a
      // PartitionLoader.
      case 0: {
         // Read through get, so urlProvider must be a javax.inject.Provider for kind 0.
         int intValue = (Integer)((javax.inject.Provider)this.urlProvider).get();
         ItemFetcher itemFetcher = (ItemFetcher)this.timeoutProvider.get();
         // The cast to LazyProvider matches the kind-0 constructor, which declares extraProvider
         // as that type; the value is then read through that type's own get.
         GameBonusFinder gameBonusFinder = (GameBonusFinder)((LazyProvider)this.extraProvider).get();
         GamesRepository gamesRepository = (GamesRepository)this.clientProvider.get();
         PageLoader2 pageLoader = (PageLoader2)this.prefsProvider.get();
         ResourceProvider resourceProvider = (ResourceProvider)this.resolverProvider.get();
         ValueWrapper5 valueWrapper = (ValueWrapper5)this.storeProvider.get();
         RouterHolder routerHolder = (RouterHolder)this.contextProvider.get();
         PushHelper pushHelper = (PushHelper)this.cacheProvider.get();
         DispatcherProvider dispatchers = (DispatcherProvider)this.dispatcherProvider.get();
         PartitionRepository partitionRepository = (PartitionRepository)this.loggerProvider.get();
         PrefsStore prefsStore = (PrefsStore)this.configProvider.get();
         ScreenFactory screenFactory = (ScreenFactory)this.sessionProvider.get();
         NetworkGateway networkGateway = (NetworkGateway)this.repositoryProvider.get();
         SessionTracker sessionTracker = (SessionTracker)this.mapperProvider.get();
         AchievementsSessionCounter sessionCounter = (AchievementsSessionCounter)this.apiProvider.get();
         AnalyticsTracker3 analyticsTracker = (AnalyticsTracker3)this.interceptorProvider.get();
         // clockProvider is not asked for a value. The loader is taken from the component held by
         // the ComponentProvider, which is why the kind-0 constructor declares this slot as
         // ComponentProvider.
         PartitionLoader partitionLoader = ((ComponentProvider)this.clockProvider).component.getPartitionLoader();
         return new AchievementsViewModel(intValue, itemFetcher, gameBonusFinder, gamesRepository, pageLoader, resourceProvider, valueWrapper, routerHolder, pushHelper, dispatchers, partitionRepository, prefsStore, screenFactory, networkGateway, sessionTracker, sessionCounter, analyticsTracker, partitionLoader);
      }
      // Kind 1 builds an AggregatorProvidersFilterViewModel. The kind-1 constructor declares
      // timeoutProvider as a LongValueProvider, which matches the Long unboxed here.
      case 1: {
         long longValue = (Long)this.timeoutProvider.get();
         DispatcherProvider dispatchers = (DispatcherProvider)this.clientProvider.get();
         // The arguments are read in slot order from prefsProvider through extraProvider, then
         // urlProvider supplies the FilterArgs and clockProvider the last argument. Reordering
         // these reads changes which provider fills which parameter, and the casts would then
         // fail.
         return new AggregatorProvidersFilterViewModel(longValue, dispatchers, (PartitionRepository)this.prefsProvider.get(), (CategoryRepository)this.resolverProvider.get(), (PartitionUrlBuilder)this.storeProvider.get(), (SelectionStore)this.contextProvider.get(), (ConfigUpdater)this.cacheProvider.get(), (FilterConfig)this.dispatcherProvider.get(), (RemoteConfigUseCase)this.loggerProvider.get(), (ResourceProvider)this.configProvider.get(), (RouterHolder)this.sessionProvider.get(), (CasinoGameRepository)this.repositoryProvider.get(), (AnalyticsSender)this.mapperProvider.get(), (EventReporter)this.apiProvider.get(), (PartitionLoader)this.interceptorProvider.get(), (PartitionFilter)this.extraProvider.get(), (FilterArgs)((javax.inject.Provider)this.urlProvider).get(), (CategoryFlowSource)this.clockProvider.get());
      }
      // Kind 2 builds an HttpClient rather than a view model. It gathers configuration objects and
      // interceptors from the providers, wires a domain selector to the environment flow, and
      // passes two interceptor lists to the client.
      case 2: {
         JsonParser jsonParser = (JsonParser)this.timeoutProvider.get();
         HttpConfig config = (HttpConfig)this.clientProvider.get();
         HttpClientConfigurator configurator = (HttpClientConfigurator)this.prefsProvider.get();
         ComponentEvents eventsEngine = (ComponentEvents)this.resolverProvider.get();
         RemoteConfigHolder remoteConfigHolder = (RemoteConfigHolder)this.storeProvider.get();
         ComponentSource configRepository = (ComponentSource)this.contextProvider.get();
         NetworkSettings networkSettings = (NetworkSettings)this.cacheProvider.get();
         MessagingConfigProvider messagingConfigProvider = (MessagingConfigProvider)this.dispatcherProvider.get();
         RequestCountryInterceptor requestCountryInterceptor = (RequestCountryInterceptor)this.loggerProvider.get();
         TokenRefreshInterceptor tokenRefreshInterceptor = (TokenRefreshInterceptor)this.configProvider.get();
         DeviceSource deviceSource = (DeviceSource)this.sessionProvider.get();
         CoroutineSource coroutineSource = (CoroutineSource)this.repositoryProvider.get();
         ActionLambda4 actionLock = (ActionLambda4)this.mapperProvider.get();
         LocaleProvider localeProvider = (LocaleProvider)this.apiProvider.get();
         DeviceInfo2 deviceInfo = (DeviceInfo2)this.interceptorProvider.get();
         AppInfo appInfo = (AppInfo)this.urlProvider.get();
         ResponseCache responseCache = (ResponseCache)this.extraProvider.get();
         ((InitializerProvider)this.clockProvider).get();
         SafeDomainInterceptor safeDomainInterceptor = new SafeDomainInterceptor(networkSettings, actionLock);
         // configRepository must be a DebugSettingsImpl at run time, because its environment state
         // flow is read straight from that class.
         kotlinx.coroutines.flow.MutableStateFlow environmentFlow = ((DebugSettingsImpl)configRepository).environment.stateFlow;
         DomainSelector domainSelector = new DomainSelector();
         kotlinx.coroutines.CoroutineScope scope = Scopes.create(BetActions.get());
         // The selector is set to MAIN_DOMAIN before the environment flow is attached to it below.
         domainSelector.domain = DomainType.MAIN_DOMAIN;
         FlowNode flowNode = new FlowNode(domainSelector, null, 24);
         CoroutineAwait.await(new FlowBuilder(environmentFlow, flowNode, 3), scope);
         MessagingInterceptor messagingInterceptor = messagingConfigProvider.createInterceptor();
         RequestHeaders requestHeaders = new RequestHeaders(deviceSource, localeProvider, deviceInfo, appInfo);
         CoroutineInterceptor coroutineInterceptor = new CoroutineInterceptor(coroutineSource);
         JsonInterceptor jsonInterceptor = new JsonInterceptor(jsonParser);
         Object utf8Instance = Utf8Holder.instance;
         Charset.forName("UTF-8");
         Utf8Holder utf8Holder = new Utf8Holder();
         // PathFilterInterceptor receives this list once, along with the remote config holder.
         // Changing the set of paths takes effect only for clients built after the change.
         List paths = Lists.asList(new String[]{"/RestCoreService/v1/Mb/Sports", "/RestCoreService/v1/mb/GetGeoCountryFullInfo", "/RestCoreService/v1/mb/getEventsTypeSmallGroups", "/RestCoreService/v1/mb/getEventsTypeSmall", "/RestCoreService/v1/mb/getStaticCurrency"});
         PathFilterInterceptor pathFilterInterceptor = new PathFilterInterceptor(remoteConfigHolder, paths);
         HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
         // At Level NONE the logging interceptor writes nothing for requests or responses.
         loggingInterceptor.d = HttpLoggingInterceptor.Level.NONE;
         // The interceptors are passed to HttpClient in this order, with the domain-safety
         // interceptor and the domain selector first and BrotliInterceptor last. OkHttp runs
         // application interceptors in list order for requests and in reverse order for responses.
         // So if HttpClient installs the list as given, Brotli decodes a response before any
         // interceptor ahead of it reads the body.
         List interceptors = Lists.asList(new Interceptor[]{safeDomainInterceptor, domainSelector, messagingInterceptor, requestHeaders, coroutineInterceptor, requestCountryInterceptor, jsonInterceptor, tokenRefreshInterceptor, utf8Holder, pathFilterInterceptor, loggingInterceptor, new RequestCoalescingInterceptor(networkSettings, responseCache), BrotliInterceptor.INSTANCE});
         // A separate one-element list, passed to HttpClient apart from the application
         // interceptors.
         List networkInterceptors = kotlin.collections.a_2.c(NetworkCallInterceptor.INSTANCE);
         return new HttpClient(config, interceptors, networkInterceptors, configurator);
      }
      // Kind 3 builds a ResidentGameViewModel from eighteen values, read slot by slot in the same
      // order its constructor takes them.
      case 3: {
         UseCaseBundle useCaseBundle = (UseCaseBundle)this.timeoutProvider.get();
         GameRepository gameRepository = (GameRepository)this.clientProvider.get();
         EffectSender effectSender = (EffectSender)this.prefsProvider.get();
         GameNavigator gameNavigator = (GameNavigator)this.resolverProvider.get();
         ErrorMapper errorMapper = (ErrorMapper)this.storeProvider.get();
         BetRoundInteractor betRoundInteractor = (BetRoundInteractor)this.contextProvider.get();
         GameAnalytics gameAnalytics = (GameAnalytics)this.cacheProvider.get();
         ActiveGameLoader activeGameLoader = (ActiveGameLoader)this.dispatcherProvider.get();
         CoroutineRunner coroutineRunner = (CoroutineRunner)this.loggerProvider.get();
         GameCache gameCache = (GameCache)this.configProvider.get();
         ErrorHandler5 errorHandler = (ErrorHandler5)this.sessionProvider.get();
         GameLogger gameLogger = (GameLogger)this.repositoryProvider.get();
         SyncEligibilityChecker syncEligibilityChecker = (SyncEligibilityChecker)this.mapperProvider.get();
         BalanceSink balanceSink = (BalanceSink)this.apiProvider.get();
         FallbackSource fallbackSource = (FallbackSource)this.interceptorProvider.get();
         SessionStateProvider sessionStateProvider = (SessionStateProvider)this.urlProvider.get();
         QueryResolver queryResolver = (QueryResolver)this.extraProvider.get();
         // clockProvider has to be a DispatcherFactory here. The other seventeen slots only need
         // to be javax.inject.Provider instances that return the cast types.
         DispatcherProvider dispatchers = (DispatcherProvider)((DispatcherFactory)this.clockProvider).get();
         return new ResidentGameViewModel(useCaseBundle, gameRepository, effectSender, gameNavigator, errorMapper, betRoundInteractor, gameAnalytics, activeGameLoader, coroutineRunner, gameCache, errorHandler, gameLogger, syncEligibilityChecker, balanceSink, fallbackSource, sessionStateProvider, queryResolver, dispatchers);
      }
      // Kind 4 builds an ActionViewModel. The kind-4 constructor declares urlProvider as a
      // LazyProvider, which the first read below relies on.
      case 4: {
         SearchRepository searchRepository = (SearchRepository)((LazyProvider)this.urlProvider).get();
         GamesRepository gamesRepository = (GamesRepository)this.timeoutProvider.get();
         ValueWrapper5 valueWrapper = (ValueWrapper5)this.clientProvider.get();
         ItemFetcher itemFetcher = (ItemFetcher)this.prefsProvider.get();
         PageLoader2 pageLoader = (PageLoader2)this.resolverProvider.get();
         ResourceProvider resourceProvider = (ResourceProvider)this.storeProvider.get();
         RouterHolder routerHolder = (RouterHolder)this.contextProvider.get();
         PushHelper pushHelper = (PushHelper)this.cacheProvider.get();
         PartitionRepository partitionRepository = (PartitionRepository)this.dispatcherProvider.get();
         PrefsStore prefsStore = (PrefsStore)this.loggerProvider.get();
         ScreenFactory screenFactory = (ScreenFactory)this.configProvider.get();
         NetworkGateway networkGateway = (NetworkGateway)this.sessionProvider.get();
         // As in kind 0, the PartitionLoader comes from the component. Here it is taken before the
         // dispatchers, which in this kind are held in repositoryProvider.
         PartitionLoader partitionLoader = ((ComponentProvider)this.clockProvider).component.getPartitionLoader();
         DispatcherProvider dispatchers = (DispatcherProvider)this.repositoryProvider.get();
         BalanceRepository balanceRepository = (BalanceRepository)this.mapperProvider.get();
         SessionTracker sessionTracker = (SessionTracker)this.apiProvider.get();
         AchievementsSessionCounter sessionCounter = (AchievementsSessionCounter)this.interceptorProvider.get();
         AnalyticsTracker3 analyticsTracker = (AnalyticsTracker3)this.extraProvider.get();
         return new ActionViewModel(searchRepository, gamesRepository, valueWrapper, itemFetcher, pageLoader, resourceProvider, routerHolder, pushHelper, partitionRepository, prefsStore, screenFactory, networkGateway, partitionLoader, dispatchers, balanceRepository, sessionTracker, sessionCounter, analyticsTracker);
      }
      // Handles kind 5 and any other value not matched above, and builds a
      // PartitionScreenViewModel.
      default: {
         PartitionLoader partitionLoader = (PartitionLoader)this.timeoutProvider.get();
         CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder)this.clientProvider.get();
         SnackbarLauncher snackbarLauncher = (SnackbarLauncher)this.prefsProvider.get();
         DialogStyleHelper dialogStyleHelper = (DialogStyleHelper)this.resolverProvider.get();
         Context context = (Context)this.storeProvider.get();
         BindPhoneNavigator bindPhoneNavigator = (BindPhoneNavigator)this.contextProvider.get();
         AuthRepository authRepository = (AuthRepository)this.cacheProvider.get();
         DispatcherProvider dispatchers = (DispatcherProvider)this.dispatcherProvider.get();
         // This value and those from CloseableUtils, EmptyMarkerHolder and FragmentUtils come from
         // static holders, not from the stored slots, and Analytics2 is created anew on each call.
         // None of them can be changed through the constructor.
         AppSettings appSettings = (AppSettings)ConfigHolder.value.get();
         FragmentScreens fragmentScreens = (FragmentScreens)CloseableUtils.value.get();
         Analytics2 analytics = new Analytics2();
         EmptyMarker7 emptyMarker = (EmptyMarker7)EmptyMarkerHolder.value.get();
         ScreenFactory screenFactory = (ScreenFactory)this.loggerProvider.get();
         SnackbarState snackbarState = (SnackbarState)FragmentUtils.instance.get();
         // The cast to ProviderHolder matches the kind-5 constructor, which declares both
         // urlProvider and loggerProvider as that type.
         RequestUtils requestUtils = (RequestUtils)((ProviderHolder)this.urlProvider).get();
         LocaleProvider localeProvider = (LocaleProvider)this.configProvider.get();
         TokenProvider tokenProvider = (TokenProvider)this.sessionProvider.get();
         ComponentEnv componentEnv = (ComponentEnv)this.repositoryProvider.get();
         ComponentListener componentListener = (ComponentListener)this.mapperProvider.get();
         ComponentLifecycle componentLifecycle = (ComponentLifecycle)this.apiProvider.get();
         ValueSource valueSource = (ValueSource)this.interceptorProvider.get();
         EventLogger eventLogger = (EventLogger)this.extraProvider.get();
         // clockProvider must be a ScreenSourceFactory, as the kind-5 constructor declares it.
         ScreenSource screenSource = (ScreenSource)((ScreenSourceFactory)this.clockProvider).get();
         return new PartitionScreenViewModel(partitionLoader, scopeHolder, snackbarLauncher, dialogStyleHelper, context, bindPhoneNavigator, authRepository, dispatchers, appSettings, fragmentScreens, analytics, emptyMarker, screenFactory, snackbarState, requestUtils, localeProvider, tokenProvider, componentEnv, componentListener, componentLifecycle, valueSource, eventLogger, screenSource);
      }
      }
   }

   /**
    * Kind-1 form. Its parameters follow the order in which case 1 reads the slots, so urlProvider
    * comes after extraProvider and clockProvider is last, each lining up with the view-model
    * argument it feeds.
    */
   public ServiceFactory2(LongValueProvider timeoutProvider, DispatcherProviderFactory clientProvider, javax.inject.Provider prefsProvider, CategoryRepositoryFactory resolverProvider, javax.inject.Provider storeProvider, SelectionStoreFactory contextProvider, SharedFactory cacheProvider, SharedFactory dispatcherProvider, javax.inject.Provider loggerProvider, javax.inject.Provider configProvider, javax.inject.Provider sessionProvider, javax.inject.Provider repositoryProvider, AnalyticsSenderFactory mapperProvider, EventReporterFactory apiProvider, javax.inject.Provider interceptorProvider, PartitionFilterFactory extraProvider, javax.inject.Provider urlProvider, CategoryFlowFactory clockProvider) {
      this.kind = 1;
      this.timeoutProvider = timeoutProvider;
      this.clientProvider = clientProvider;
      this.prefsProvider = prefsProvider;
      this.resolverProvider = resolverProvider;
      this.storeProvider = storeProvider;
      this.contextProvider = contextProvider;
      this.cacheProvider = cacheProvider;
      this.dispatcherProvider = dispatcherProvider;
      this.loggerProvider = loggerProvider;
      this.configProvider = configProvider;
      this.sessionProvider = sessionProvider;
      this.repositoryProvider = repositoryProvider;
      this.mapperProvider = mapperProvider;
      this.apiProvider = apiProvider;
      this.interceptorProvider = interceptorProvider;
      this.extraProvider = extraProvider;
      this.urlProvider = urlProvider;
      this.clockProvider = clockProvider;
   }

   /**
    * Kind-4 form. It opens with urlProvider, which case 4 reads first, and places clockProvider
    * between sessionProvider and repositoryProvider, where the PartitionLoader is taken.
    */
   public ServiceFactory2(LazyProvider urlProvider, LazyProvider timeoutProvider, WrappedProvider clientProvider, LazyProvider prefsProvider, LazyProvider resolverProvider, LazyProvider storeProvider, javax.inject.Provider contextProvider, ComponentProvider cacheProvider, ComponentProvider dispatcherProvider, javax.inject.Provider loggerProvider, ComponentProvider configProvider, ComponentProvider sessionProvider, ComponentProvider clockProvider, ComponentProvider repositoryProvider, ComponentProvider mapperProvider, LazyProvider apiProvider, LazyProvider interceptorProvider, ComponentProvider extraProvider) {
      this.kind = 4;
      this.urlProvider = urlProvider;
      this.timeoutProvider = timeoutProvider;
      this.clientProvider = clientProvider;
      this.prefsProvider = prefsProvider;
      this.resolverProvider = resolverProvider;
      this.storeProvider = storeProvider;
      this.contextProvider = contextProvider;
      this.cacheProvider = cacheProvider;
      this.dispatcherProvider = dispatcherProvider;
      this.loggerProvider = loggerProvider;
      this.configProvider = configProvider;
      this.sessionProvider = sessionProvider;
      this.clockProvider = clockProvider;
      this.repositoryProvider = repositoryProvider;
      this.mapperProvider = mapperProvider;
      this.apiProvider = apiProvider;
      this.interceptorProvider = interceptorProvider;
      this.extraProvider = extraProvider;
   }

   /**
    * Kind-0 form. Its parameters follow the order in which case 0 reads the slots, so
    * extraProvider comes third, right after timeoutProvider.
    */
   public ServiceFactory2(javax.inject.Provider urlProvider, LazyProvider timeoutProvider, LazyProvider extraProvider, LazyProvider clientProvider, LazyProvider prefsProvider, LazyProvider resolverProvider, WrappedProvider storeProvider, javax.inject.Provider contextProvider, ComponentProvider cacheProvider, ComponentProvider dispatcherProvider, ComponentProvider loggerProvider, javax.inject.Provider configProvider, ComponentProvider sessionProvider, ComponentProvider repositoryProvider, LazyProvider mapperProvider, LazyProvider apiProvider, ComponentProvider interceptorProvider, ComponentProvider clockProvider) {
      this.kind = 0;
      this.urlProvider = urlProvider;
      this.timeoutProvider = timeoutProvider;
      this.extraProvider = extraProvider;
      this.clientProvider = clientProvider;
      this.prefsProvider = prefsProvider;
      this.resolverProvider = resolverProvider;
      this.storeProvider = storeProvider;
      this.contextProvider = contextProvider;
      this.cacheProvider = cacheProvider;
      this.dispatcherProvider = dispatcherProvider;
      this.loggerProvider = loggerProvider;
      this.configProvider = configProvider;
      this.sessionProvider = sessionProvider;
      this.repositoryProvider = repositoryProvider;
      this.mapperProvider = mapperProvider;
      this.apiProvider = apiProvider;
      this.interceptorProvider = interceptorProvider;
      this.clockProvider = clockProvider;
   }

   /**
    * Kind-5 form. Its parameters follow case 5's read order, with urlProvider right after
    * loggerProvider; the two share the ProviderHolder type.
    */
   public ServiceFactory2(PartitionLoaderFactory timeoutProvider, ScopedFactory clientProvider, SimpleFactory prefsProvider, SimpleFactory resolverProvider, javax.inject.Provider storeProvider, NavigatorFactory contextProvider, ScopedFactory cacheProvider, javax.inject.Provider dispatcherProvider, ProviderHolder loggerProvider, ProviderHolder urlProvider, javax.inject.Provider configProvider, javax.inject.Provider sessionProvider, javax.inject.Provider repositoryProvider, javax.inject.Provider mapperProvider, javax.inject.Provider apiProvider, ValueSourceFactory interceptorProvider, EventLoggerFactory extraProvider, ScreenSourceFactory clockProvider) {
      this.kind = 5;
      this.timeoutProvider = timeoutProvider;
      this.clientProvider = clientProvider;
      this.prefsProvider = prefsProvider;
      this.resolverProvider = resolverProvider;
      this.storeProvider = storeProvider;
      this.contextProvider = contextProvider;
      this.cacheProvider = cacheProvider;
      this.dispatcherProvider = dispatcherProvider;
      this.loggerProvider = loggerProvider;
      this.urlProvider = urlProvider;
      this.configProvider = configProvider;
      this.sessionProvider = sessionProvider;
      this.repositoryProvider = repositoryProvider;
      this.mapperProvider = mapperProvider;
      this.apiProvider = apiProvider;
      this.interceptorProvider = interceptorProvider;
      this.extraProvider = extraProvider;
      this.clockProvider = clockProvider;
   }
}
