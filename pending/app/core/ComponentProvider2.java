/*
 * Builds one of five object graphs on demand, chosen by an integer variant fixed at construction.
 * Each constructor stores fifteen providers into named fields, but the parameter-to-field order
 * differs per constructor, so each branch of get() finds the typed providers it casts back in the
 * slots it expects. get() reads every field, then the variant's branch calls the providers in a
 * fixed order, casts the results and passes them to a new ComponentProviderImpl, GameAggregator,
 * LoginComponent, HomeComponent or SearchComponent. Instances hold no mutable state, so each get()
 * call asks its providers again and returns a new object.
 */
package app.core;

public final class ComponentProvider2 implements javax.inject.Provider {
    /**
     * Selects the branch in get(): 0 to 3 have their own cases, and any other value, including the
     * 4 set by one constructor, runs the default branch.
     */
    public final int variant;
    /**
     * The ordinal field names do not follow constructor parameter positions; each constructor
     * assigns them in its own order, given in the comment on that constructor.
     */
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;
    public final javax.inject.Provider fourthProvider;
    public final javax.inject.Provider fifthProvider;
    public final javax.inject.Provider sixthProvider;
    public final javax.inject.Provider seventhProvider;
    public final javax.inject.Provider eighthProvider;
    public final javax.inject.Provider ninthProvider;
    public final javax.inject.Provider tenthProvider;
    public final javax.inject.Provider eleventhProvider;
    public final javax.inject.Provider twelfthProvider;
    public final javax.inject.Provider thirteenthProvider;
    public final javax.inject.Provider fourteenthProvider;
    public final javax.inject.Provider fifteenthProvider;

    /**
     * Takes the variant explicitly and maps p1 to first, p2 and p3 to fourth and fifth, p4 through
     * p12 to seventh through fifteenth, p13 to second, p14 to third and p15 to sixth. Variants 0
     * and 2 can only be built through this constructor; for 2, sixth must hold a ScreensProvider,
     * since that branch casts it.
     */
    public ComponentProvider2(javax.inject.Provider p1, javax.inject.Provider p2, javax.inject.Provider p3, javax.inject.Provider p4, javax.inject.Provider p5, javax.inject.Provider p6, javax.inject.Provider p7, javax.inject.Provider p8, javax.inject.Provider p9, javax.inject.Provider p10, javax.inject.Provider p11, javax.inject.Provider p12, javax.inject.Provider p13, javax.inject.Provider p14, javax.inject.Provider p15, int variant) {
        this.variant = variant;
        this.firstProvider = p1;
        this.fourthProvider = p2;
        this.fifthProvider = p3;
        this.seventhProvider = p4;
        this.eighthProvider = p5;
        this.ninthProvider = p6;
        this.tenthProvider = p7;
        this.eleventhProvider = p8;
        this.twelfthProvider = p9;
        this.thirteenthProvider = p10;
        this.fourteenthProvider = p11;
        this.fifteenthProvider = p12;
        this.secondProvider = p13;
        this.thirdProvider = p14;
        this.sixthProvider = p15;
    }

    /**
     * Variant 1 stores p1 to p15 in field order, which lines up with that branch: second and third
     * are read as FieldAccessor and sixth is used as a LazyWrapper.
     */
    public ComponentProvider2(FieldAccessor p1, FieldAccessor p2, FieldAccessor p3, DispatcherProvider p4, BindingProvider p5, LazyWrapper p6, TimerSourceProvider p7, BindingProvider p8, AnalyticsTrackerProvider p9, AnalyticsEventsProvider p10, BindingProvider p11, BindingProvider p12, BindingProvider p13, GameSharePresenterProvider p14, BindingProvider p15) {
        this.variant = 1;
        this.firstProvider = p1;
        this.secondProvider = p2;
        this.thirdProvider = p3;
        this.fourthProvider = p4;
        this.fifthProvider = p5;
        this.sixthProvider = p6;
        this.seventhProvider = p7;
        this.eighthProvider = p8;
        this.ninthProvider = p9;
        this.tenthProvider = p10;
        this.eleventhProvider = p11;
        this.twelfthProvider = p12;
        this.thirteenthProvider = p13;
        this.fourteenthProvider = p14;
        this.fifteenthProvider = p15;
    }

    /**
     * Variant 4 reaches the default branch of get(). p13 goes to sixth, which that branch casts to
     * RuleDataProvider, p14 to second and p15 to third; the rest follow the general constructor's
     * order.
     */
    public ComponentProvider2(javax.inject.Provider p1, javax.inject.Provider p2, ModuleProvider p3, FactoryProvider p4, DependencyProvider p5, ComponentBindingProvider p6, DelegateProvider p7, ComponentBindingProvider p8, InjectionProvider p9, ModuleProvider p10, javax.inject.Provider p11, javax.inject.Provider p12, RuleDataProvider p13, ComponentContextProvider p14, RouterHolderProvider p15) {
        this.variant = 4;
        this.firstProvider = p1;
        this.fourthProvider = p2;
        this.fifthProvider = p3;
        this.seventhProvider = p4;
        this.eighthProvider = p5;
        this.ninthProvider = p6;
        this.tenthProvider = p7;
        this.eleventhProvider = p8;
        this.twelfthProvider = p9;
        this.thirteenthProvider = p10;
        this.fourteenthProvider = p11;
        this.fifteenthProvider = p12;
        this.sixthProvider = p13;
        this.secondProvider = p14;
        this.thirdProvider = p15;
    }

    /**
     * Variant 3 puts p2 in fourth and p3, a ProviderWrapper, in third, then p4 to p13 into fifth
     * and seventh through fifteenth, p14 in second and p15, a ContextProvider, in sixth; the
     * case-3 branch casts third and sixth back to those types.
     */
    public ComponentProvider2(MessagingPreferencesProvider p1, ErrorHandlerProvider p2, ProviderWrapper p3, ValueBindingProvider p4, ValueBindingProvider p5, FactoryProvider p6, javax.inject.Provider p7, javax.inject.Provider p8, javax.inject.Provider p9, javax.inject.Provider p10, UserSessionStoreProvider p11, javax.inject.Provider p12, javax.inject.Provider p13, ModuleProvider p14, ContextProvider p15) {
        this.variant = 3;
        this.firstProvider = p1;
        this.fourthProvider = p2;
        this.thirdProvider = p3;
        this.fifthProvider = p4;
        this.seventhProvider = p5;
        this.eighthProvider = p6;
        this.ninthProvider = p7;
        this.tenthProvider = p8;
        this.eleventhProvider = p9;
        this.twelfthProvider = p10;
        this.thirteenthProvider = p11;
        this.fourteenthProvider = p12;
        this.fifteenthProvider = p13;
        this.secondProvider = p14;
        this.sixthProvider = p15;
    }

    /**
     * Every field is cast to javax.inject.Provider before the switch, whatever the variant. A provider
     * that is not a javax.inject.Provider fails with ClassCastException even in a branch that never reads
     * it.
     */
    @Override
    public final Object get() {
        int i = this.variant;
        javax.inject.Provider seventhProvider = (javax.inject.Provider) this.seventhProvider;
        javax.inject.Provider eighthProvider = (javax.inject.Provider) this.eighthProvider;
        javax.inject.Provider ninthProvider = (javax.inject.Provider) this.ninthProvider;
        javax.inject.Provider tenthProvider = (javax.inject.Provider) this.tenthProvider;
        javax.inject.Provider eleventhProvider = (javax.inject.Provider) this.eleventhProvider;
        javax.inject.Provider twelfthProvider = (javax.inject.Provider) this.twelfthProvider;
        javax.inject.Provider thirteenthProvider = (javax.inject.Provider) this.thirteenthProvider;
        javax.inject.Provider fourteenthProvider = (javax.inject.Provider) this.fourteenthProvider;
        javax.inject.Provider fifteenthProvider = (javax.inject.Provider) this.fifteenthProvider;
        javax.inject.Provider thirdProvider = (javax.inject.Provider) this.thirdProvider;
        javax.inject.Provider sixthProvider = (javax.inject.Provider) this.sixthProvider;
        javax.inject.Provider fourthProvider = (javax.inject.Provider) this.fourthProvider;
        javax.inject.Provider fifthProvider = (javax.inject.Provider) this.fifthProvider;
        javax.inject.Provider secondProvider = (javax.inject.Provider) this.secondProvider;
        javax.inject.Provider firstProvider = (javax.inject.Provider) this.firstProvider;
        switch (i) {
            case 0:
                // Variant 0 calls all fifteen providers in the order first, fourth, fifth, seventh
                // through fifteenth, second, third, sixth; only the first result is cast, to
                // ContextFactory.
                Object contextFactoryObj = firstProvider.get();
                ContextFactory contextFactory = (ContextFactory) contextFactoryObj;
                Object navigationObj = fourthProvider.get();
                Object viewBindingObj = fifthProvider.get();
                Object errorHandlerObj = seventhProvider.get();
                Object openSourceLicensesObj = eighthProvider.get();
                Object coroutineDispatchersObj = ninthProvider.get();
                Object featureFlagsObj = tenthProvider.get();
                Object crashlyticsObj = eleventhProvider.get();
                Object appTimerObj = twelfthProvider.get();
                Object loyaltyFragmentObj = thirteenthProvider.get();
                new ApplicationGraph(1);
                Object fragmentScreensObj = fourteenthProvider.get();
                Object swipeToRefreshComponentObj = fifteenthProvider.get();
                Object splashScreenMetricsObj = secondProvider.get();
                Object appUpdateCoordinatorObj = thirdProvider.get();
                Object remoteConfigInitializerObj = sixthProvider.get();
                // getClass() throws NullPointerException on a null receiver, so these lines reject
                // any null provider result; none of the values is handed to the
                // ComponentProviderImpl returned below.
                contextFactory.getClass();
                navigationObj.getClass();
                viewBindingObj.getClass();
                errorHandlerObj.getClass();
                openSourceLicensesObj.getClass();
                coroutineDispatchersObj.getClass();
                featureFlagsObj.getClass();
                crashlyticsObj.getClass();
                appTimerObj.getClass();
                loyaltyFragmentObj.getClass();
                fragmentScreensObj.getClass();
                swipeToRefreshComponentObj.getClass();
                splashScreenMetricsObj.getClass();
                appUpdateCoordinatorObj.getClass();
                remoteConfigInitializerObj.getClass();
                return new ComponentProviderImpl();
            case 1:
                // Unboxing throws NullPointerException if the provider yields null and
                // ClassCastException if it yields anything other than a Long.
                long playerId = ((Long)firstProvider.get()).longValue();
                // secondProvider is called through its FieldAccessor type rather than the
                // javax.inject.Provider view; its value must likewise be a non-null Long.
                long productId = ((Long)((FieldAccessor) secondProvider).get()).longValue();

                // thirdProvider is not asked for a value: the string comes straight from its
                // source field's key, so this branch needs third to be a FieldAccessor with a
                // non-null source.
                String fieldValue =
                        ((FieldAccessor) thirdProvider).source.key;
                Dispatcher dispatchers = (Dispatcher)fourthProvider.get();
                ButtonModelFactory buttonFactory = (ButtonModelFactory)fifthProvider.get();
                // The wrapper is used itself rather than through the javax.inject.Provider cast. Its
                // get() result is later cast to AppDataRepository.
                LazyWrapper lazyWrapper = (LazyWrapper) sixthProvider;
                Object userRepository = lazyWrapper.get();
                TimerSource eventObserver = (TimerSource)seventhProvider.get();
                PartitionUrlBuilder partitionRepository = (PartitionUrlBuilder)eighthProvider.get();
                AnalyticsTracker2 analytics = (AnalyticsTracker2)ninthProvider.get();
                AnalyticsEvents logError = (AnalyticsEvents)tenthProvider.get();
                NavigationHolder eventListener = (NavigationHolder)eleventhProvider.get();
                ResourceProvider paths = (ResourceProvider)twelfthProvider.get();
                ErrorHandler3 buyFeature = (ErrorHandler3)thirteenthProvider.get();
                GameSharePresenter reviewPlugin = (GameSharePresenter)fourteenthProvider.get();
                CachedConfigLoader partitionsRepository = (CachedConfigLoader)fifteenthProvider.get();
                // Arguments follow field order, first through fifteenth, so reordering the fields
                // or the variant-1 constructor parameters changes which service lands in which
                // GameAggregator slot.
                return new GameAggregator(playerId, productId, fieldValue, (Dispatcher)dispatchers, buttonFactory, (AppDataRepository)userRepository, eventObserver, partitionRepository, analytics, logError, eventListener, paths, buyFeature, reviewPlugin, partitionsRepository);

            case 2:
                // Variant 2 calls the providers in the same order as variant 0 and then reads
                // sixth through its ScreensProvider type.
                Object userRepositoryObj = firstProvider.get();
                Object omsCachingRepositoryObj = fourthProvider.get();
                Object headerInterceptorObj = fifthProvider.get();
                Object dispatchersObj = seventhProvider.get();
                Object proxyInjectorObj = eighthProvider.get();
                Object featureFlagHandlerObj = ninthProvider.get();
                Object mainRouterHolderObj = tenthProvider.get();
                Object tokenRefreshUseCaseObj = eleventhProvider.get();
                Object userSessionUseCaseObj = twelfthProvider.get();
                Object sportSelectorRepositoryObj = thirteenthProvider.get();
                Object userProxyObj = fourteenthProvider.get();
                Object applicationComponentsObj = fifteenthProvider.get();
                Object applicationLogoObj = secondProvider.get();
                Object loaderObj = thirdProvider.get();
                Object screensObj = ((ScreensProvider) sixthProvider).get();
                // This argument comes from the static ProviderRegistry.provider, not from this
                // instance, so every variant-2 graph draws on that same source.
                Object registryObj = ProviderRegistry.provider.get();
                // A new Analytics2 is created on every call rather than supplied by a provider.
                Analytics2 analyticsRepository = new Analytics2();
                return new LoginComponent((AccountRepository)userRepositoryObj, omsCachingRepositoryObj, (SessionProvider)headerInterceptorObj, (UserSessionStore)dispatchersObj, proxyInjectorObj, featureFlagHandlerObj, mainRouterHolderObj, (AuthUseCase)tokenRefreshUseCaseObj, userSessionUseCaseObj, sportSelectorRepositoryObj, userProxyObj, applicationComponentsObj, applicationLogoObj, loaderObj, screensObj, registryObj, analyticsRepository);

            case 3:
                // Variant 3 builds a fresh ApplicationGraph(0) before any provider call, reads
                // third through its ProviderWrapper type, and inserts the static
                // ComponentsHolder.provider and a new Analytics2 between the eighth and ninth
                // provider calls.
                ApplicationGraph appGraph = new ApplicationGraph(0);
                Object appInitializerObj = firstProvider.get();
                Object remoteConfigRepositoryObj = fourthProvider.get();
                Object factoryObj = ((ProviderWrapper) thirdProvider).get();
                Object appInfoObj = fifthProvider.get();
                Object userProfileRepositoryObj = seventhProvider.get();
                Object userRepositoryObj2 = eighthProvider.get();
                Object onBoardingComponentObj = ComponentsHolder.provider.get();
                Analytics2 analyticsRepository2 = new Analytics2();
                Object betInstrumentsObj = ninthProvider.get();
                Object cryptoInstrumentObj = tenthProvider.get();
                Object notificationsRepositoryObj = eleventhProvider.get();
                Object centrifugoWalletClientObj = twelfthProvider.get();
                Object walletSubscribersObj = thirteenthProvider.get();
                Object walletRepositoryObj = fourteenthProvider.get();
                Object centrifugoSocketClientObj = fifteenthProvider.get();
                Object swipeListenerObj = secondProvider.get();
                Object cacheRepositoryObj = ((ContextProvider) sixthProvider).get();
                // Casts happen only at this call, so a provider returning the wrong type for
                // MessagingPreferences, StatusHolder3, EmptyMarker7 or ComponentEnv fails with
                // ClassCastException after every provider in this branch has already run.
                return new HomeComponent(appGraph, (MessagingPreferences)appInitializerObj, remoteConfigRepositoryObj, (StatusHolder3) factoryObj, appInfoObj, userProfileRepositoryObj, userRepositoryObj2, (EmptyMarker7) onBoardingComponentObj, analyticsRepository2, betInstrumentsObj, cryptoInstrumentObj, (ComponentEnv) notificationsRepositoryObj, centrifugoWalletClientObj, walletSubscribersObj, walletRepositoryObj, centrifugoSocketClientObj, swipeListenerObj, cacheRepositoryObj);

            default:
                // Variant 4 and any unlisted variant land here; sixth is read through its
                // RuleDataProvider type, and second and third are called after it.
                Object mediaPlayerFactoryObj = firstProvider.get();
                Object swipeToRefreshRepositoryObj = fourthProvider.get();
                Object tabsRepositoryObj = fifthProvider.get();
                Object vastVideoPlayerObj = seventhProvider.get();
                Object helpRepositoryObj = eighthProvider.get();
                Object popupNotListInfoPopupActionObj = ninthProvider.get();
                Object guidelineLineObj = tenthProvider.get();
                Object tennisRulesBottomSheetDialogFragmentObj = eleventhProvider.get();
                Object categoryItemObj = twelfthProvider.get();
                Object analyticsRepository3 = thirteenthProvider.get();
                Object mediaPlayerConfigurationObj = fourteenthProvider.get();
                Object betDataObj = fifteenthProvider.get();
                Object betInstrumentRlObj = ((RuleDataProvider) sixthProvider).get();
                Object sapiSourceSyncWorkerObj = secondProvider.get();
                Object fixtureRepositoryObj = thirdProvider.get();
                // SearchComponent receives the values in field order first, fourth, fifth, seventh
                // to fifteenth, sixth, second, third, which is exactly the order in which variant
                // 4's constructor parameters p1 to p15 arrive.
                return new SearchComponent((ServiceBundle1)mediaPlayerFactoryObj, (Dispatcher)swipeToRefreshRepositoryObj, tabsRepositoryObj, vastVideoPlayerObj, helpRepositoryObj, (ServiceBundle3)popupNotListInfoPopupActionObj, guidelineLineObj, (FragmentScreenFactory) tennisRulesBottomSheetDialogFragmentObj, categoryItemObj, analyticsRepository3, (LoginTimeoutProvider) mediaPlayerConfigurationObj, (AccountRepository) betDataObj, (RuleDataComposable)betInstrumentRlObj, (ComponentContext)sapiSourceSyncWorkerObj, (RouterHolder)fixtureRepositoryObj);
        }
    }
}
