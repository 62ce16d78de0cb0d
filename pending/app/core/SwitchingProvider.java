/*
 * Builds one of eight objects on demand, chosen by an index fixed at construction. get switches on
 * caseIndex and feeds the nineteen stored providers, cast per case, into the matching constructor.
 * Slot meaning changes from case to case, so a SwitchingProvider filled for one case fails with
 * ClassCastException if read as another. Some cases also draw values from static providers or add
 * a fresh ApplicationGraph(0) themselves. The general constructor takes any index, while the
 * second fixes index 6 and demands the concrete provider types case 6 relies on. Every get call
 * constructs a new object, and no result is cached.
 */
package app.core;

// Provider for case-based instance creation
public final class SwitchingProvider implements javax.inject.Provider {
    /**
     * Slot providers, read only by get. What each must yield depends on caseIndex: provider9, for
     * example, yields a LocaleSource in case 0 but a FeatureFlagUseCase in case 1.
     */
    public final javax.inject.Provider provider1;
    public final javax.inject.Provider provider2;
    public final javax.inject.Provider provider3;
    public final javax.inject.Provider provider4;
    public final javax.inject.Provider provider5;
    public final javax.inject.Provider provider6;
    public final javax.inject.Provider provider7;
    public final javax.inject.Provider provider8;
    public final javax.inject.Provider provider9;
    public final javax.inject.Provider provider10;
    public final javax.inject.Provider provider11;
    public final javax.inject.Provider provider12;
    public final javax.inject.Provider provider13;
    public final javax.inject.Provider provider14;
    public final javax.inject.Provider provider15;
    public final javax.inject.Provider provider16;
    public final javax.inject.Provider provider17;
    public final javax.inject.Provider provider18;
    public final javax.inject.Provider provider19;

    /**
     * Selects the branch in get. Values 0 to 6 each have a case, and any other value, such as 7 or
     * -1, falls to the default branch.
     */
    public final int caseIndex;

    /**
     * General constructor: p9 and p11 are typed javax.inject.Provider while their fields are javax.inject.Provider, so
     * those two arguments must also implement javax.inject.Provider.
     */
    public SwitchingProvider(javax.inject.Provider p1, javax.inject.Provider p2, javax.inject.Provider p3, javax.inject.Provider p4,
                             javax.inject.Provider p5, javax.inject.Provider p6, javax.inject.Provider p7, javax.inject.Provider p8,
                             javax.inject.Provider p9, javax.inject.Provider p10, javax.inject.Provider p11, javax.inject.Provider p12,
                             javax.inject.Provider p13, javax.inject.Provider p14, javax.inject.Provider p15, javax.inject.Provider p16,
                             javax.inject.Provider p17, javax.inject.Provider p18, javax.inject.Provider p19, int index) {
        // Each parameter goes to the field of the same number, and nothing is null-checked. A null
        // slot fails with NullPointerException only when a branch calls get on it or, for slots 7
        // and 10 in case 6, reads its source.
        this.caseIndex = index;
        this.provider1 = p1; this.provider2 = p2; this.provider3 = p3; this.provider4 = p4;
        this.provider5 = p5; this.provider6 = p6; this.provider7 = p7; this.provider8 = p8;
        this.provider9 = p9; this.provider10 = p10; this.provider11 = p11; this.provider12 = p12;
        this.provider13 = p13; this.provider14 = p14; this.provider15 = p15; this.provider16 = p16;
        this.provider17 = p17; this.provider18 = p18; this.provider19 = p19;
    }

    @Override
    public final Object get() {
        // Casts are checked only here, at call time. A slot whose provider returns the wrong type
        // throws ClassCastException when its branch runs, never at construction.
        switch (caseIndex) {
            // Slots 1 to 19 map one to one onto CoroutineRunner's parameters, in slot order.
            case 0:
                return new CoroutineRunner(
                        (GameAvailabilityChecker) provider1.get(),
                        (ConnectionMonitor) provider2.get(),
                        (AutoSpinRepository) provider3.get(),
                        (SessionManager) provider4.get(),
                        (SettingsStore) provider5.get(),
                        (ErrorReporter) provider6.get(),
                        (DispatcherSource) provider7.get(),
                        (AppStateStore) provider8.get(),
                        (LocaleSource) provider9.get(),
                        (ThemeProvider) provider10.get(),
                        (ImageLoader) provider11.get(),
                        (GameLauncher) provider12.get(),
                        (ReportSender) provider13.get(),
                        (Logger) provider14.get(),
                        (PushHandler) provider15.get(),
                        (FallbackSource) provider16.get(),
                        (StatsCollector) provider17.get(),
                        (StatsStore) provider18.get(),
                        (EventLoop) provider19.get()
                );
            // This case shares slot types with case 3 at slots 1 to 8, 10, 12, 13 and 19. The
            // other slots differ: slot 9, for example, is a FeatureFlagUseCase here and a
            // ModelLoaderRegistry there.
            case 1:
                return new GameViewModel5(
                        (ErrorHandler5) provider1.get(),
                        (AppNavigator) provider2.get(),
                        (GameLauncher) provider3.get(),
                        (GameAvailabilityChecker) provider4.get(),
                        (ErrorReporter) provider5.get(),
                        (DispatcherProvider) provider6.get(),
                        (BetRoundInteractor) provider7.get(),
                        (CoroutineRunner) provider8.get(),
                        (FeatureFlagUseCase) provider9.get(),
                        (ActiveGameLoader) provider10.get(),
                        (Clock) provider11.get(),
                        (BalanceSink) provider12.get(),
                        (EventLoop) provider13.get(),
                        (ParamsKeyDelegate) provider14.get(),
                        (Channel2) provider15.get(),
                        (Logger) provider16.get(),
                        (Wrapper) provider17.get(),
                        (SessionScope) provider18.get(),
                        (QueryResolver) provider19.get()
                );
            // A fresh ApplicationGraph(0) takes the first position, so each slot n lands at
            // constructor position n + 1, and slot 19 is the twentieth argument.
            case 2:
                return new RulesDependencies(
                        new ApplicationGraph(0),
                        (UserProfileStore) provider1.get(),
                        (ConfigStore) provider2.get(),
                        (ThemeHolder) provider3.get(),
                        (TimerSource) provider4.get(),
                        (PaymentProvider) provider5.get(),
                        (NetworkProvider) provider6.get(),
                        (DialogStyleHelper) provider7.get(),
                        (SettingsHolder) provider8.get(),
                        (UserPrefs) provider9.get(),
                        (CustomerIoEventMapper) provider10.get(),
                        (MessagingConfigProvider) provider11.get(),
                        (LocalDataSource) provider12.get(),
                        (ComponentLifecycle) provider13.get(),
                        (UserSessionStore) provider14.get(),
                        (Clock2) provider15.get(),
                        (LoginHandler) provider16.get(),
                        (StoreCleaner) provider17.get(),
                        (ComponentState) provider18.get(),
                        (ServiceBridge) provider19.get()
                );
            // Slots 16 and 17 are both cast to StateProvider. If their providers are swapped, the
            // code still runs, but each value reaches the other's parameter.
            case 3:
                return new GameViewModel9(
                        (ErrorHandler5) provider1.get(),
                        (AppNavigator) provider2.get(),
                        (GameLauncher) provider3.get(),
                        (GameAvailabilityChecker) provider4.get(),
                        (ErrorReporter) provider5.get(),
                        (DispatcherProvider) provider6.get(),
                        (BetRoundInteractor) provider7.get(),
                        (CoroutineRunner) provider8.get(),
                        (ModelLoaderRegistry) provider9.get(),
                        (ActiveGameLoader) provider10.get(),
                        (SessionScope) provider11.get(),
                        (BalanceSink) provider12.get(),
                        (EventLoop) provider13.get(),
                        (Channel2) provider14.get(),
                        (ChatHelper) provider15.get(),
                        (StateProvider) provider16.get(),
                        (StateProvider) provider17.get(),
                        (Logger) provider18.get(),
                        (QueryResolver) provider19.get()
                );
            // Two arguments come from static providers, CloseableUtils.screensProvider and
            // ScreenDefaults.emptyMarkerProvider, rather than from slots, and a fresh
            // ApplicationGraph(0) goes second. As a result, slot 1 is position 1, slot 2 is
            // position 3, slot 3 is position 4, and slots 4 to 19 fill positions 7 to 22.
            case 4:
                return new ScreenLauncher(
                        (ErrorHandler3) provider1.get(),
                        new ApplicationGraph(0),
                        (UserSessionStore) provider2.get(),
                        (SettingsScope) provider3.get(),
                        (FragmentScreens) CloseableUtils.screensProvider.get(),
                        (EmptyMarker7) ScreenDefaults.emptyMarkerProvider.get(),
                        (ErrorLogger3) provider4.get(),
                        (SlotsRouter) provider5.get(),
                        (SessionStore) provider6.get(),
                        (AuthRepository) provider7.get(),
                        (CoroutineScopeHolder) provider8.get(),
                        (CachedConfigLoader) provider9.get(),
                        (ProfileSettings) provider10.get(),
                        (CustomerIoEventMapper) provider11.get(),
                        (AuthUseCase) provider12.get(),
                        (DialogStyleHelper) provider13.get(),
                        (ComponentEnv) provider14.get(),
                        (Clock2) provider15.get(),
                        (SignatureFactory) provider16.get(),
                        (ResourceProvider) provider17.get(),
                        (DeviceInfoProvider) provider18.get(),
                        (SnackbarLauncher) provider19.get()
                );
            // Inserted arguments again shift positions: ApplicationGraph(0) sits third, between
            // slots 2 and 3, and the static screensProvider sits ninth, between slots 7 and 8.
            // This gives 21 constructor arguments in all, with slot 19 last.
            case 5:
                return new CasinoViewModel(
                        (ChatRepository) provider1.get(),
                        (CachedConfigLoader) provider2.get(),
                        new ApplicationGraph(0),
                        (ProfileSettings) provider3.get(),
                        (TokenProvider) provider4.get(),
                        (ResourceProvider) provider5.get(),
                        (ComponentEnv) provider6.get(),
                        (BindPhoneNavigator) provider7.get(),
                        (FragmentScreens) CloseableUtils.screensProvider.get(),
                        (NavigationHelper) provider8.get(),
                        (SettingsScope) provider9.get(),
                        (ErrorHandler3) provider10.get(),
                        (PermissionProvider) provider11.get(),
                        (DialogStyleHelper) provider12.get(),
                        (SlotsRouter) provider13.get(),
                        (ErrorLogger3) provider14.get(),
                        (SignatureFactory) provider15.get(),
                        (LoginTimeoutProvider) provider16.get(),
                        (SnackbarLauncher) provider17.get(),
                        (DeviceInfoProvider) provider18.get(),
                        (Clock2) provider19.get()
                );
            // Slots 5 to 10 come first, then 1 to 4, then 11 to 19. Slots 7 and 10 are never
            // called: they are cast to FieldAccessor and their source's title and key fields are
            // read directly. Both must therefore be FieldAccessor instances, which the case 6
            // constructor guarantees. The remaining four of slots 5 to 10 are cast to Integer or
            // Long.
            case 6:
                return new SlotsPartitionViewModel(
                        (Integer) provider5.get(),
                        (Long) provider6.get(),
                        ((FieldAccessor) provider7).source.title,
                        (Long) provider8.get(),
                        (Long) provider9.get(),
                        ((FieldAccessor) provider10).source.key,
                        (CasinoGameRepository) provider1.get(),
                        (DispatcherProvider) provider2.get(),
                        (ButtonModelFactory) provider3.get(),
                        (ItemRepository3) provider4.get(),
                        (GameSharePresenter) provider11.get(),
                        (BonusFetcher) provider12.get(),
                        (NavigationController) provider13.get(),
                        (AnalyticsTracker2) provider14.get(),
                        (AnalyticsEvents) provider15.get(),
                        (PartitionUrlBuilder) provider16.get(),
                        (ErrorHandler3) provider17.get(),
                        (PartitionConfig) provider18.get(),
                        (CustomerIoEventMapper) provider19.get()
                );
            // Reached for every index outside 0 to 6. Slots 1 to 19 map one to one onto
            // BonusAccountViewModel's parameters.
            default:
                return new BonusAccountViewModel(
                        (AnalyticsTracker) provider1.get(),
                        (PromoState) provider2.get(),
                        (DispatcherProvider) provider3.get(),
                        (PermissionChecker) provider4.get(),
                        (ProfileHolder) provider5.get(),
                        (ButtonModelFactory) provider6.get(),
                        (LoginTimeoutProvider) provider7.get(),
                        (ThemeController) provider8.get(),
                        (NavigationController) provider9.get(),
                        (ErrorHandler3) provider10.get(),
                        (WalletScreenFactory) provider11.get(),
                        (ResourceProvider) provider12.get(),
                        (SuspendRunner) provider13.get(),
                        (AggregatorGameProvider) provider14.get(),
                        (PlatformInfoProvider) provider15.get(),
                        (BalanceRepository2) provider16.get(),
                        (BetSlipHolder) provider17.get(),
                        (LimitsStore) provider18.get(),
                        (BonusNavigator) provider19.get()
                );
        }
    }

    // Builds the provider for case 6
    public SwitchingProvider(FieldAccessor p5, FieldAccessor p6, FieldAccessor p7, FieldAccessor p8,
                             FieldAccessor p9, FieldAccessor p10, CasinoGameRepositoryProvider p1,
                             DispatcherProviderFactory p2, dagger.internal.InstanceFactory p3, ItemRepositoryProvider p4,
                             dagger.internal.InstanceFactory p11, dagger.internal.InstanceFactory p12, dagger.internal.InstanceFactory p13,
                             AnalyticsTrackerProvider p14, AnalyticsEventsProvider p15, dagger.internal.InstanceFactory p16,
                             dagger.internal.InstanceFactory p17, PartitionConfigProvider p18, IndexedProvider p19) {
        // Parameter order follows case 6's argument order: p5 to p10, then p1 to p4, then p11 to
        // p19. Each value is still stored in the field of its own number, so get reads them
        // exactly as it would after the general constructor. The concrete types, such as
        // FieldAccessor for p7 and p10, make case 6's casts and direct field reads hold by
        // construction.
        this.caseIndex = 6;
        this.provider5 = p5; this.provider6 = p6; this.provider7 = p7; this.provider8 = p8;
        this.provider9 = p9; this.provider10 = p10;
        this.provider1 = p1; this.provider2 = p2; this.provider3 = p3; this.provider4 = p4;
        this.provider11 = p11; this.provider12 = p12; this.provider13 = p13; this.provider14 = p14;
        this.provider15 = p15; this.provider16 = p16; this.provider17 = p17; this.provider18 = p18;
        this.provider19 = p19;
    }
}
