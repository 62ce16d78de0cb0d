package app.core;

import androidx.lifecycle.ViewModelKt;
import android.content.Context;

import java.nio.charset.Charset;

/**
 * One factory class serving eight different object graphs; stateIndex picks which graph get()
 * builds, so the meaning of every provider field depends on it.
 */
public final class DependencyFactory6 implements Provider4 {
    public final int stateIndex;
    public final Provider5 firstProvider;
    public final Provider5 secondProvider;
    public final Provider5 thirdProvider;
    public final Provider5 fourthProvider;
    public final Provider5 fifthProvider;
    public final Provider5 sixthProvider;
    public final Provider5 eighthProvider;
    public final Provider5 seventhProvider;

    /**
     * Builds the game-mode picker graph (stateIndex 0); the eighth slot is an InteractorFactory
     * while the others carry ready instances.
     */
    public DependencyFactory6(
            InstanceFactory firstProvider, InstanceFactory secondProvider, InstanceFactory thirdProvider, InstanceFactory fourthProvider,
            InstanceFactory fifthProvider, InstanceFactory sixthProvider, InteractorFactory eighthProvider, InstanceFactory seventhProvider) {
        this.stateIndex = 0;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.eighthProvider = eighthProvider;
        this.seventhProvider = seventhProvider;
    }

    /**
     * Builds the search graph (stateIndex 3); the fifth slot holds a BaseFragment2 and the sixth a
     * PropertyProvider, which get() casts back in case 3.
     */
    public DependencyFactory6(InstanceFactory secondProvider, InstanceFactory thirdProvider, InstanceFactory fourthProvider,
                              BaseFragment2 fifthProvider, InstanceFactory firstProvider, PropertyProvider sixthProvider,
                              InstanceFactory seventhProvider, InstanceFactory eighthProvider) {
        this.stateIndex = 3;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.firstProvider = firstProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.eighthProvider = eighthProvider;
    }

    /**
     * General constructor for the remaining graphs; the caller's stateIndex must match the
     * provider types, because get() casts each slot according to that index.
     */
    public DependencyFactory6(Provider5 firstProvider, Provider5 secondProvider, Provider5 thirdProvider,
                              Provider5 fourthProvider, Provider5 fifthProvider, Provider5 sixthProvider,
                              Provider4 seventhProvider, Provider5 eighthProvider, int stateIndex) {
        this.stateIndex = stateIndex;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.eighthProvider = eighthProvider;
    }

    @Override
    public final Object get() {
        // Each case casts its slots to concrete provider types, so pairing the wrong index with
        // the wrong constructor fails with ClassCastException on first use.
        switch (this.stateIndex) {
            case 0: {
                // The InstanceFactory slots are read through .value directly, so here they yield
                // fixed instances rather than being resolved on each call.
                String userName = (String) ((InstanceFactory) this.firstProvider).value;
                String chatId = (String) ((InstanceFactory) this.secondProvider).value;
                String languageId = (String) ((InstanceFactory) this.thirdProvider).value;
                boolean isMainScreen = (boolean) ((InstanceFactory) this.fourthProvider).value;
                ResourceProvider resourceProvider = (ResourceProvider) ((InstanceFactory) this.fifthProvider).value;
                CustomerIoEventMapper customerIoEventMapper = (CustomerIoEventMapper) ((InstanceFactory) this.sixthProvider).value;
                // The eighth slot is read before the seventh; the field names do not follow
                // argument order here, so keep this mapping when reordering.
                DispatcherProvider dispatcherProvider = (DispatcherProvider) ((InteractorFactory) this.eighthProvider).get();
                StateHolder7 countStateHolder7 = (StateHolder7) ((InstanceFactory) this.seventhProvider).value;
                GameModePickerArgs pickerArgs = new GameModePickerArgs(customerIoEventMapper, userName, chatId, languageId, isMainScreen);
                StateMapper2 stateMapper = new StateMapper2(7, resourceProvider);
                // The view model gets a combined main and io context, while the state collection
                // below runs on the background dispatcher.
                CombinedDispatchers coroutineContextProvider = CoroutineUtils.combine(dispatcherProvider.main(), dispatcherProvider.io());
                AggregatorGameModePickerViewModel viewModel = new AggregatorGameModePickerViewModel(pickerArgs, stateMapper, coroutineContextProvider);
                ObservableState flow = countStateHolder7.getState();
                MultiActionSuspendLambda collector = new MultiActionSuspendLambda(viewModel, null, 6);
                // The state flow is collected in the view model's own scope, so collection ends
                // when that scope is cleared rather than living with this factory.
                CoroutineLauncher.launchCollect(new FlowBuilder(flow, collector, 3), CoroutineContextProvider.withDispatcher(ViewModelKt.getViewModelScope(viewModel), dispatcherProvider.background()), CollectorOptions.DEFAULT);
                return viewModel;
            }
            case 1: {
                UserAgentSource userAgentProvider = (UserAgentSource) ((LazyProvider) this.firstProvider).get();
                ComponentEvents componentEvents = (ComponentEvents) this.secondProvider.get();
                DeviceInfo2 deviceInfo = (DeviceInfo2) this.thirdProvider.get();
                AppInfo appInfo = (AppInfo) this.fourthProvider.get();
                HttpClientConfigurator httpClientConfigurator = (HttpClientConfigurator) this.fifthProvider.get();
                TokenRefreshInterceptor tokenRefreshInterceptor = (TokenRefreshInterceptor) this.sixthProvider.get();
                RemoteConfigUseCase remoteConfigUseCase = (RemoteConfigUseCase) this.seventhProvider.get();
                AppJsonParser jsonParser = (AppJsonParser) this.eighthProvider.get();
                // These getClass() calls act as null checks: a null dependency fails here with
                // NullPointerException before any client is built.
                componentEvents.getClass();
                deviceInfo.getClass();
                appInfo.getClass();
                httpClientConfigurator.getClass();
                tokenRefreshInterceptor.getClass();
                remoteConfigUseCase.getClass();
                jsonParser.getClass();
                // The header is the application package name followed by the fixed suffix, e.g.
                // "com.x" becomes "com.x-user-agent/SampleApp-prod-v58.1.8".
                String headerValue = HashCombiner.concat(appInfo.context.getPackageName(), "-user-agent/SampleApp-prod-v58.1.8");
                IndexedCallback callback = new IndexedCallback(userAgentProvider, 25);
                Object checksumProvider = HeaderBuilder.DEFAULT;
                // The result is discarded; the call only fails early if the charset is
                // unavailable.
                Charset.forName("UTF-8");
                HeaderBuilder headerBuilder = new HeaderBuilder();
                return new HttpClientFactory(headerValue, callback, headerBuilder, tokenRefreshInterceptor, httpClientConfigurator, jsonParser);
            }
            case 2: {
                DispatcherProvider dispatcherProvider = (DispatcherProvider) this.firstProvider.get();
                ErrorLogger3 errorLogger3 = (ErrorLogger3) this.secondProvider.get();
                ResponseMapper responseMapper = (ResponseMapper) this.thirdProvider.get();
                AppSettings2 appSettings2 = (AppSettings2) ((AppSettingsProvider) this.fourthProvider).get();
                Interceptor2 interceptor2 = (Interceptor2) ((InterceptorProvider) this.fifthProvider).get();
                AppRouter router = (AppRouter) this.sixthProvider.get();
                ErrorHandler3 errorHandler3 = (ErrorHandler3) this.seventhProvider.get();
                CustomerIoSender customerIoSender = (CustomerIoSender) this.eighthProvider.get();
                return new SettingsViewModel3(dispatcherProvider, errorLogger3, responseMapper, appSettings2, interceptor2, router, errorHandler3, customerIoSender);
            }
            case 3: {
                PayloadRequester payloadRequester = (PayloadRequester) this.secondProvider.get();
                TokenProvider tokenProvider = (TokenProvider) this.thirdProvider.get();
                AppRouter router = (AppRouter) this.fourthProvider.get();
                GamesViewModel3 gamesViewModel = (GamesViewModel3) this.fifthProvider.get();
                AnalyticsTracker2 analyticsTracker2 = (AnalyticsTracker2) ((InstanceFactory) this.firstProvider).value;
                AnalyticsEvents analyticsEvents = (AnalyticsEvents) ((PropertyProvider) this.sixthProvider).get();
                ButtonModelFactory buttonModelFactory = (ButtonModelFactory) this.seventhProvider.get();
                ErrorHandler3 errorHandler3 = (ErrorHandler3) this.eighthProvider.get();
                return new SearchViewModel2(payloadRequester, tokenProvider, router, gamesViewModel, analyticsTracker2, analyticsEvents, buttonModelFactory, errorHandler3);
            }
            case 4: {
                PromotionRepository promotionRepositoryImpl = (PromotionRepository) this.firstProvider.get();
                DispatcherProvider dispatcherProvider = (DispatcherProvider) this.secondProvider.get();
                SnackbarBehavior snackbarBehavior = (SnackbarBehavior) this.thirdProvider.get();
                CustomerIoEventMapper customerIoEventMapper = (CustomerIoEventMapper) this.fourthProvider.get();
                JackpotContentBuilder jackpotContentBuilder = (JackpotContentBuilder) this.fifthProvider.get();
                AppRouter router = (AppRouter) this.sixthProvider.get();
                ErrorHandler3 errorHandler3 = (ErrorHandler3) this.seventhProvider.get();
                CustomerIoSender customerIoSender = (CustomerIoSender) ((ServiceFactory6) this.eighthProvider).get();
                return new JackpotViewModel(promotionRepositoryImpl, dispatcherProvider, snackbarBehavior, customerIoEventMapper, jackpotContentBuilder, router, errorHandler3, customerIoSender);
            }
            case 5: {
                Context context = (Context) this.firstProvider.get();
                LazyInstance preferencesLazy = LazyScopedProvider.wrap(this.secondProvider);
                AuthTokenStore authTokenStore = (AuthTokenStore) this.thirdProvider.get();
                DeviceInfoProvider deviceInfoProvider = (DeviceInfoProvider) this.fourthProvider.get();
                AppInfo appInfo = (AppInfo) this.fifthProvider.get();
                KeyStorage keyStorage = (KeyStorage) ((KeyStorageProvider) this.sixthProvider).get();
                ((StartupProvider) this.seventhProvider).get();
                AuthDataFactory authSessionStore = (AuthDataFactory) this.eighthProvider.get();
                // Null checks only; authSessionStore and appInfo are checked but not passed on.
                context.getClass();
                preferencesLazy.getClass();
                authTokenStore.getClass();
                deviceInfoProvider.getClass();
                appInfo.getClass();
                authSessionStore.getClass();
                return new Repository(context, preferencesLazy, authTokenStore, deviceInfoProvider, keyStorage);
            }
            case 6: {
                // The first provider must yield a non-null Long, otherwise unboxing throws.
                long gameId = ((Long) this.firstProvider.get()).longValue();
                GameCommissionRepository gameCommissionRepository = (GameCommissionRepository) this.secondProvider.get();
                DispatcherProvider dispatcherProvider = (DispatcherProvider) this.thirdProvider.get();
                TimerSource timerSource = (TimerSource) ((TimerSourceProvider) this.fourthProvider).get();
                ConfigUpdater configUpdater = (ConfigUpdater) ((ConfigUpdaterProvider) this.fifthProvider).get();
                LocalizationProvider localizationProvider = (LocalizationProvider) ((LocalizationProviderFactory) this.sixthProvider).get();
                AppRouter router = (AppRouter) this.seventhProvider.get();
                ErrorHandler3 errorHandler3 = (ErrorHandler3) this.eighthProvider.get();
                return new PruningQueueState(gameId, gameCommissionRepository, dispatcherProvider, timerSource, configUpdater, localizationProvider, router, errorHandler3);
            }
            case 7: {
                PromoTextProvider promoTextProvider = (PromoTextProvider) this.firstProvider.get();
                VipPointsFormatter vipPointsFormatter = (VipPointsFormatter) ((PropertyProvider) this.secondProvider).get();
                TokenProvider tokenProvider = (TokenProvider) this.thirdProvider.get();
                DispatcherProvider dispatcherProvider = (DispatcherProvider) this.fourthProvider.get();
                DialogStyleHelper dialogStyleHelper = (DialogStyleHelper) this.fifthProvider.get();
                ApiClientFactory apiClientFactory = (ApiClientFactory) this.sixthProvider.get();
                TournamentRequirementsFormatter tournamentRequirementsFormatter = (TournamentRequirementsFormatter) this.seventhProvider.get();
                RatioStringFormatter ratioStringFormatter = (RatioStringFormatter) this.eighthProvider.get();
                return new TournamentDetailsViewModel(promoTextProvider, vipPointsFormatter, tokenProvider, dispatcherProvider, dialogStyleHelper, apiClientFactory, tournamentRequirementsFormatter, ratioStringFormatter);
            }
            // Any index outside 0 to 7 falls through to the fraud-check graph instead of failing.
            default: {
                FraudulentApiRepository fraudulentApiRepositoryImpl = (FraudulentApiRepository) this.firstProvider.get();
                BetInfo betInfo = (BetInfo) this.secondProvider.get();
                LottieValueParser messageBuilder = new LottieValueParser(18);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) this.thirdProvider.get();
                ErrorHandler3 errorHandler3 = (ErrorHandler3) this.fourthProvider.get();
                PollingUseCase startPollingUseCase = (PollingUseCase) ((PollingUseCaseProvider) this.fifthProvider).get();
                PollingUseCase stopPollingUseCase = (PollingUseCase) ((PollingUseCaseProvider) this.sixthProvider).get();
                ScreenNavigator navigator = (ScreenNavigator) ((PollingUseCaseProvider) this.seventhProvider).get();
                SessionRouter router = (SessionRouter) this.eighthProvider.get();
                return new FraudCheckViewModel(fraudulentApiRepositoryImpl, betInfo, messageBuilder, dispatcherProvider, errorHandler3, startPollingUseCase, stopPollingUseCase, navigator, router);
            }
        }
    }
}
