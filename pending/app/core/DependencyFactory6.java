/*
 * Builds one of nine kinds of object on each get() call: view models, a repository or an HTTP
 * client factory. The recipe is chosen by stateIndex, which is fixed at construction. Eight
 * provider slots hold the inputs. Each branch reads the slots it needs through get(), often after
 * casting a slot to a specific provider class, and passes the results to a constructor, so every
 * call yields a fresh object. The branch for index 0 also starts a flow collection tied to the new
 * view model's scope. A slot's meaning holds only within one branch: the same field feeds
 * different types in different branches.
 */
package app.core;

import androidx.lifecycle.ViewModelKt;
import android.content.Context;

import java.nio.charset.Charset;

public final class DependencyFactory6 implements javax.inject.Provider {
    /**
     * Selects the branch in get(). The first two constructors fix it to 0 and 3, and the third
     * accepts any value. Values outside 0 to 7 fall to the default branch.
     */
    public final int stateIndex;
    /**
     * Input slots, read only in get(). What each slot means depends on stateIndex. Several
     * branches cast a slot to a concrete provider class, so a slot holding a different class
     * throws ClassCastException when get() runs, not at construction.
     */
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;
    public final javax.inject.Provider fourthProvider;
    public final javax.inject.Provider fifthProvider;
    public final javax.inject.Provider sixthProvider;
    public final javax.inject.Provider eighthProvider;
    public final javax.inject.Provider seventhProvider;

    /**
     * Fixes stateIndex to 0. The eighth slot takes an InteractorFactory, which branch 0 reads as
     * the dispatcher provider. The other seven take InstanceFactory objects whose held values
     * branch 0 reads.
     */
    public DependencyFactory6(
            dagger.internal.InstanceFactory firstProvider, dagger.internal.InstanceFactory secondProvider, dagger.internal.InstanceFactory thirdProvider, dagger.internal.InstanceFactory fourthProvider,
            dagger.internal.InstanceFactory fifthProvider, dagger.internal.InstanceFactory sixthProvider, InteractorFactory eighthProvider, dagger.internal.InstanceFactory seventhProvider) {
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
     * Fixes stateIndex to 3. The parameter order differs from the field order: firstProvider
     * arrives fifth and must be the InstanceFactory that branch 3 casts to read the analytics
     * tracker, and sixthProvider must be a PropertyProvider.
     */
    public DependencyFactory6(dagger.internal.InstanceFactory secondProvider, dagger.internal.InstanceFactory thirdProvider, dagger.internal.InstanceFactory fourthProvider,
                              BaseFragment2 fifthProvider, dagger.internal.InstanceFactory firstProvider, PropertyProvider sixthProvider,
                              dagger.internal.InstanceFactory seventhProvider, dagger.internal.InstanceFactory eighthProvider) {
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
     * General form for the remaining branches. The caller chooses stateIndex and must supply slots
     * of the classes that branch casts to.
     */
    public DependencyFactory6(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider,
                              javax.inject.Provider fourthProvider, javax.inject.Provider fifthProvider, javax.inject.Provider sixthProvider,
                              javax.inject.Provider seventhProvider, javax.inject.Provider eighthProvider, int stateIndex) {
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
        // Each branch resolves its slots and builds a new object with new. This class keeps no
        // cached result, so repeated get() calls return distinct instances.
        switch (this.stateIndex) {
            case 0: {
                // The dagger.internal.InstanceFactory slots are read through .value directly, so here they yield
                // fixed instances rather than being resolved on each call.
                String userName = (String) ((dagger.internal.InstanceFactory) this.firstProvider).get();
                String chatId = (String) ((dagger.internal.InstanceFactory) this.secondProvider).get();
                String languageId = (String) ((dagger.internal.InstanceFactory) this.thirdProvider).get();
                // Unboxing the fourth slot's value throws NullPointerException if the held value
                // is null.
                boolean isMainScreen = (boolean) ((dagger.internal.InstanceFactory) this.fourthProvider).get();
                ResourceProvider resourceProvider = (ResourceProvider) ((dagger.internal.InstanceFactory) this.fifthProvider).get();
                CustomerIoEventMapper customerIoEventMapper = (CustomerIoEventMapper) ((dagger.internal.InstanceFactory) this.sixthProvider).get();
                DispatcherProvider dispatcherProvider = (DispatcherProvider) ((InteractorFactory) this.eighthProvider).get();
                StateHolder7 countStateHolder7 = (StateHolder7) ((dagger.internal.InstanceFactory) this.seventhProvider).get();
                GameModePickerArgs pickerArgs = new GameModePickerArgs(customerIoEventMapper, userName, chatId, languageId, isMainScreen);
                StateMapper2 stateMapper = new StateMapper2(7, resourceProvider);
                // The view model runs with a context that combines the main and io dispatchers.
                // The state collection below runs on the background dispatcher instead.
                CombinedDispatchers coroutineContextProvider = CoroutineUtils.combine(dispatcherProvider.main(), dispatcherProvider.io());
                AggregatorGameModePickerViewModel viewModel = new AggregatorGameModePickerViewModel(pickerArgs, stateMapper, coroutineContextProvider);
                ObservableState flow = countStateHolder7.getState();
                // The collector wraps the view model, so it can only be built after the view model
                // exists.
                MultiActionSuspendLambda collector = new MultiActionSuspendLambda(viewModel, null, 6);
                // Launching into the view model's own scope ties the collection of
                // countStateHolder7's state to that scope's lifetime. The view model is returned
                // only after the collection has been launched.
                CoroutineLauncher.launchCollect(new FlowBuilder(flow, collector, 3), CoroutineContextProvider.withDispatcher(ViewModelKt.getViewModelScope(viewModel), dispatcherProvider.background()), CollectorOptions.DEFAULT);
                return viewModel;
            }
            case 1: {
                // The first slot must be a LazyProvider. The user agent source it yields is not
                // handed on directly but wrapped in an IndexedCallback.
                UserAgentSource userAgentProvider = (UserAgentSource) ((LazyProvider) this.firstProvider).get();
                ComponentEvents componentEvents = (ComponentEvents) this.secondProvider.get();
                DeviceInfo2 deviceInfo = (DeviceInfo2) this.thirdProvider.get();
                AppInfo appInfo = (AppInfo) this.fourthProvider.get();
                HttpClientConfigurator httpClientConfigurator = (HttpClientConfigurator) this.fifthProvider.get();
                TokenRefreshInterceptor tokenRefreshInterceptor = (TokenRefreshInterceptor) this.sixthProvider.get();
                RemoteConfigUseCase remoteConfigUseCase = (RemoteConfigUseCase) this.seventhProvider.get();
                AppJsonParser jsonParser = (AppJsonParser) this.eighthProvider.get();
                // Calling getClass() on each resolved dependency throws NullPointerException if a
                // provider returned null, before anything is built.
                componentEvents.getClass();
                deviceInfo.getClass();
                appInfo.getClass();
                httpClientConfigurator.getClass();
                tokenRefreshInterceptor.getClass();
                remoteConfigUseCase.getClass();
                jsonParser.getClass();
                // The header value joins the app's package name with a fixed suffix, so builds
                // with different package names send different values.
                String headerValue = HashCombiner.concat(appInfo.context.getPackageName(), "-user-agent/SampleApp-prod-v58.1.8");
                IndexedCallback callback = new IndexedCallback(userAgentProvider, 25);
                Object checksumProvider = HeaderBuilder.DEFAULT;
                Charset.forName("UTF-8");
                HeaderBuilder headerBuilder = new HeaderBuilder();
                return new HttpClientFactory(headerValue, callback, headerBuilder, tokenRefreshInterceptor, httpClientConfigurator, jsonParser);
            }
            case 2: {
                DispatcherProvider dispatcherProvider = (DispatcherProvider) this.firstProvider.get();
                ErrorLogger3 errorLogger3 = (ErrorLogger3) this.secondProvider.get();
                ResponseMapper responseMapper = (ResponseMapper) this.thirdProvider.get();
                // The fourth and fifth slots must be an AppSettingsProvider and an
                // InterceptorProvider. The other slots are read through the plain Provider
                // interface.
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
                // The fifth slot, passed to the second constructor as a BaseFragment2, supplies
                // the GamesViewModel3 that the search view model receives as a dependency.
                GamesViewModel3 gamesViewModel = (GamesViewModel3) this.fifthProvider.get();
                AnalyticsTracker2 analyticsTracker2 = (AnalyticsTracker2) ((dagger.internal.InstanceFactory) this.firstProvider).get();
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
                // The eighth slot must be a ServiceFactory6. It supplies the CustomerIoSender,
                // which is the last constructor argument.
                CustomerIoSender customerIoSender = (CustomerIoSender) ((ServiceFactory6) this.eighthProvider).get();
                return new JackpotViewModel(promotionRepositoryImpl, dispatcherProvider, snackbarBehavior, customerIoEventMapper, jackpotContentBuilder, router, errorHandler3, customerIoSender);
            }
            case 5: {
                Context context = (Context) this.firstProvider.get();
                // The second slot is not resolved here but wrapped by LazyScopedProvider.wrap, and
                // the wrapper is what the repository receives.
                LazyInstance preferencesLazy = LazyScopedProvider.wrap(this.secondProvider);
                AuthTokenStore authTokenStore = (AuthTokenStore) this.thirdProvider.get();
                DeviceInfoProvider deviceInfoProvider = (DeviceInfoProvider) this.fourthProvider.get();
                AppInfo appInfo = (AppInfo) this.fifthProvider.get();
                KeyStorage keyStorage = (KeyStorage) ((KeyStorageProvider) this.sixthProvider).get();
                ((StartupProvider) this.seventhProvider).get();
                AuthDataFactory authSessionStore = (AuthDataFactory) this.eighthProvider.get();
                // A null from any of these dependencies throws NullPointerException here, before
                // the Repository is constructed.
                context.getClass();
                preferencesLazy.getClass();
                authTokenStore.getClass();
                deviceInfoProvider.getClass();
                appInfo.getClass();
                authSessionStore.getClass();
                return new Repository(context, preferencesLazy, authTokenStore, deviceInfoProvider, keyStorage);
            }
            case 6: {
                // The first slot must yield a non-null Long, because unboxing throws
                // NullPointerException otherwise. The fourth to sixth slots must be the specific
                // provider classes cast below.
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
                // The second slot must be a PropertyProvider. The rest are read through the
                // Provider interface.
                VipPointsFormatter vipPointsFormatter = (VipPointsFormatter) ((PropertyProvider) this.secondProvider).get();
                TokenProvider tokenProvider = (TokenProvider) this.thirdProvider.get();
                DispatcherProvider dispatcherProvider = (DispatcherProvider) this.fourthProvider.get();
                DialogStyleHelper dialogStyleHelper = (DialogStyleHelper) this.fifthProvider.get();
                ApiClientFactory apiClientFactory = (ApiClientFactory) this.sixthProvider.get();
                TournamentRequirementsFormatter tournamentRequirementsFormatter = (TournamentRequirementsFormatter) this.seventhProvider.get();
                RatioStringFormatter ratioStringFormatter = (RatioStringFormatter) this.eighthProvider.get();
                return new TournamentDetailsViewModel(promoTextProvider, vipPointsFormatter, tokenProvider, dispatcherProvider, dialogStyleHelper, apiClientFactory, tournamentRequirementsFormatter, ratioStringFormatter);
            }
            default: {
                // Reached for every stateIndex other than 0 to 7. The fifth to seventh slots must
                // all be PollingUseCaseProvider instances: the fifth and sixth yield
                // PollingUseCase objects, passed in that order, and the seventh yields a
                // ScreenNavigator.
                FraudulentApiRepository fraudulentApiRepositoryImpl = (FraudulentApiRepository) this.firstProvider.get();
                BetInfo betInfo = (BetInfo) this.secondProvider.get();
                // The message builder is created here with a fixed argument and does not come from
                // a slot.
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
