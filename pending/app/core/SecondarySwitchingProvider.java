/*
 * Builds one of five objects on demand, chosen by an index fixed at construction. get switches on
 * caseIndex and passes the stored providers, in an order specific to each case, into the matching
 * constructor. The seventeen slots carry different types per case, so a provider filled for one
 * case only satisfies that case's casts. The general constructor accepts any index, while the
 * second constructor fixes index 0 and takes the concrete provider types that case 0 casts to.
 * Each get call constructs a new object, and nothing is cached here.
 */
package app.core;

// Auxiliary switching provider with different case list
public final class SecondarySwitchingProvider implements javax.inject.Provider {
    /**
     * Slot providers, read only by get. What each slot must yield depends on caseIndex: provider6,
     * for example, is a ComponentListener source in case 2 but a SnackbarLauncher source in case
     * 3.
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

    /**
     * Chooses the branch in get. Values 0 to 3 select their own case, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int caseIndex;

    /**
     * General constructor for cases 1 to 4 and the default. It accepts any Provider in each slot
     * and any index, so making the slot types agree with the chosen case is left to the caller.
     */
    public SecondarySwitchingProvider(javax.inject.Provider p1, javax.inject.Provider p2, javax.inject.Provider p3, javax.inject.Provider p4,
                                      javax.inject.Provider p5, javax.inject.Provider p6, javax.inject.Provider p7, javax.inject.Provider p8,
                                      javax.inject.Provider p9, javax.inject.Provider p10, javax.inject.Provider p11, javax.inject.Provider p12,
                                      javax.inject.Provider p13, javax.inject.Provider p14, javax.inject.Provider p15, javax.inject.Provider p16,
                                      javax.inject.Provider p17, int index) {
        // Each parameter goes to the field of the same number, and no slot is checked for null
        // here. A null provider therefore fails with NullPointerException only when a get branch
        // reads it.
        this.caseIndex = index;
        this.provider1 = p1; this.provider2 = p2; this.provider3 = p3; this.provider4 = p4;
        this.provider5 = p5; this.provider6 = p6; this.provider7 = p7; this.provider8 = p8;
        this.provider9 = p9; this.provider10 = p10; this.provider11 = p11; this.provider12 = p12;
        this.provider13 = p13; this.provider14 = p14; this.provider15 = p15; this.provider16 = p16;
        this.provider17 = p17;
    }

    @Override
    public final Object get() {
        // Every branch reads all seventeen slots once. A provider whose object does not match the
        // type cast for that slot throws ClassCastException at this call, not at construction.
        switch (caseIndex) {
            // Arguments follow GameStateHolder's order rather than slot order: slots 1 to 3, then
            // 13 to 17, then 4 to 12. The case 0 constructor lists its parameters in that same
            // sequence. Slots 15 to 17 share the ScopedProvider type, but each contributes a
            // different call on its source: balanceFlow, balanceRepository and sessionFlow.
            case 0:
                // Slots 1 to 12 must be dagger.internal.InstanceFactory and 13 to 17 ScopedProvider; values are
                // read from their fields or sources, not through get(), so this case needs the
                // case 0 constructor.
                return new GameStateHolder(
                        (Boolean) ((dagger.internal.InstanceFactory) provider1).get(),
                        (Boolean) ((dagger.internal.InstanceFactory) provider2).get(),
                        (Boolean) ((dagger.internal.InstanceFactory) provider3).get(),
                        (StateSource) ((ScopedProvider) provider13).get(),
                        (StateObserver) ((ScopedProvider) provider14).get(),
                        ((ScopedProvider) provider15).source.balanceFlow(),
                        ((ScopedProvider) provider16).source.balanceRepository(),
                        ((ScopedProvider) provider17).source.sessionFlow(),
                        (GameSettings) ((dagger.internal.InstanceFactory) provider4).get(),
                        (GameOptions) ((dagger.internal.InstanceFactory) provider5).get(),
                        (PlatformInfoProvider) ((dagger.internal.InstanceFactory) provider6).get(),
                        (GameAssets) ((dagger.internal.InstanceFactory) provider7).get(),
                        (DispatcherProvider) ((dagger.internal.InstanceFactory) provider8).get(),
                        (WalletScreenFactory) ((dagger.internal.InstanceFactory) provider9).get(),
                        (NavigationController) ((dagger.internal.InstanceFactory) provider10).get(),
                        (OptionsStore) ((dagger.internal.InstanceFactory) provider11).get(),
                        (CachedConfigLoader) ((dagger.internal.InstanceFactory) provider12).get()
                );
            // Passes slots 1 to 17 straight through in slot order, each cast to the type
            // DominoGameViewModel expects at that position.
            case 1:
                return new DominoGameViewModel(
                        (AppNavigator) provider1.get(),
                        (ErrorHandler5) provider2.get(),
                        (DispatcherProvider) provider3.get(),
                        (BetRoundInteractor) provider4.get(),
                        (CoroutineRunner) provider5.get(),
                        (ActiveGameLoader) provider6.get(),
                        (TimerHolder) provider7.get(),
                        (ThemeRepository) provider8.get(),
                        (ScreenDependencies5) provider9.get(),
                        (AuthStore) provider10.get(),
                        (Logger) provider11.get(),
                        (RouterHolder) provider12.get(),
                        (ScreenFactory) provider13.get(),
                        (CacheHolder) provider14.get(),
                        (ErrorFactory) provider15.get(),
                        (BalanceSink) provider16.get(),
                        (GameConfig) provider17.get()
                );
            // Slots still run 1 to 17 in order, but a fresh ApplicationGraph(0) is inserted
            // between slots 10 and 11. From slot 11 onward, each slot therefore sits one
            // constructor position later than its number.
            case 2:
                return new ComponentHolder(
                        (ComponentContext) provider1.get(),
                        (ConfigLoader) provider2.get(),
                        (ComponentSource) provider3.get(),
                        (UserSessionStore) provider4.get(),
                        (Clock2) provider5.get(),
                        (ComponentListener) provider6.get(),
                        (DeviceInfoProvider) provider7.get(),
                        (kotlinx.serialization.json.Json) provider8.get(),
                        (ComponentEnv) provider9.get(),
                        (ComponentLifecycle) provider10.get(),
                        new ApplicationGraph(0),
                        (ComponentEvents) provider11.get(),
                        (ComponentMetrics) provider12.get(),
                        (Placeholder8) provider13.get(),
                        (ComponentLocale) provider14.get(),
                        (ComponentTimer) provider15.get(),
                        (ComponentStorage) provider16.get(),
                        (AppTypeRepository) provider17.get()
                );
            // Here the fresh ApplicationGraph(0) goes after slot 16 and before slot 17, making
            // slot 17 the last argument, at position 18.
            case 3:
                return new CasinoGameHolder(
                        (AuthAnalytics) provider1.get(),
                        (AdsProvider) provider2.get(),
                        (ResourceProvider) provider3.get(),
                        (ValueHolder4) provider4.get(),
                        (ProviderHelper) provider5.get(),
                        (SnackbarLauncher) provider6.get(),
                        (AuthRequestBundle) provider7.get(),
                        (AnalyticsLogger2) provider8.get(),
                        (Repository) provider9.get(),
                        (CasinoRepository) provider10.get(),
                        (PromoRepository) provider11.get(),
                        (CategoryCache) provider12.get(),
                        (ServiceHolder5) provider13.get(),
                        (SocialItemsFilter) provider14.get(),
                        (BannerSource) provider15.get(),
                        (CachedConfigLoader) provider16.get(),
                        new ApplicationGraph(0),
                        (GameStatusProvider) provider17.get()
                );
            // Reached for every index other than 0 to 3. A new MutableResult is created on each
            // call and placed between slots 11 and 12.
            default:
                return new HomeViewModel(
                        (TokenProvider) provider1.get(),
                        (AuthUseCase) provider2.get(),
                        (ConfigLoader) provider3.get(),
                        (ContextSource) provider4.get(),
                        (CustomerIoEventMapper) provider5.get(),
                        (AuthDataFactory) provider6.get(),
                        (DeviceInfoProvider) provider7.get(),
                        (DispatcherProvider) provider8.get(),
                        (MapHolder) provider9.get(),
                        (ServiceClient) provider10.get(),
                        (AnalyticsTracker) provider11.get(),
                        new MutableResult(),
                        (QueryResolver2) provider12.get(),
                        (TransactionAmountLookup) provider13.get(),
                        (RemoteSettingsSource) provider14.get(),
                        (AppInfo) provider15.get(),
                        (kotlinx.serialization.json.Json) provider16.get(),
                        (CachedConfigLoader) provider17.get()
                );
        }
    }

    // Builds the provider for case 0
    public SecondarySwitchingProvider(dagger.internal.InstanceFactory p1, dagger.internal.InstanceFactory p2, dagger.internal.InstanceFactory p3,
                                      ScopedProvider p13, ScopedProvider p14, ScopedProvider p15,
                                      ScopedProvider p16, ScopedProvider p17, dagger.internal.InstanceFactory p4,
                                      dagger.internal.InstanceFactory p5, dagger.internal.InstanceFactory p6, dagger.internal.InstanceFactory p7,
                                      dagger.internal.InstanceFactory p8, dagger.internal.InstanceFactory p9, dagger.internal.InstanceFactory p10,
                                      dagger.internal.InstanceFactory p11, dagger.internal.InstanceFactory p12) {
        // Parameters are taken as p1 to p3, then p13 to p17, then p4 to p12, matching case 0's
        // argument order. Each value is still stored in the field of its own number, so get reads
        // the same layout the general constructor would give. The concrete parameter types make
        // case 0's casts hold by construction.
        this.caseIndex = 0;
        this.provider1 = p1; this.provider2 = p2; this.provider3 = p3;
        this.provider13 = p13; this.provider14 = p14; this.provider15 = p15; this.provider16 = p16;
        this.provider17 = p17;
        this.provider4 = p4; this.provider5 = p5; this.provider6 = p6; this.provider7 = p7;
        this.provider8 = p8; this.provider9 = p9; this.provider10 = p10; this.provider11 = p11;
        this.provider12 = p12;
    }
}
