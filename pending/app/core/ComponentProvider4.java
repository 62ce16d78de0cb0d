/*
 * A single Provider class that builds one of five object kinds, chosen by the kind given at
 * construction, from thirteen injected providers. get() first copies the thirteen providers into
 * locals in reverse order. Then, for the chosen kind, it calls get() on each provider and casts
 * the result to the type the chosen constructor expects, so the same slot feeds a different type
 * for each kind. Every call to get() builds a new object. A provider wired in the wrong position
 * fails with ClassCastException, and only when get() runs.
 */
package app.core;

import android.content.Context;

public final class ComponentProvider4 implements javax.inject.Provider {
    /**
     * Selects the product of get(): 0 ConfigComponent, 1 GameSharePresenter, 2 PromoPresenter, 3
     * RegistrationPresenter, any other value AnalyticsTracker4.
     */
    public final int kind;
    /**
     * None of the providers is called before get(). Their order must match each kind's constructor
     * argument order, because get() casts by position.
     */
    public final javax.inject.Provider dependency1;
    public final javax.inject.Provider dependency2;
    public final javax.inject.Provider dependency3;
    public final javax.inject.Provider dependency4;
    public final javax.inject.Provider dependency5;
    public final javax.inject.Provider dependency6;
    public final javax.inject.Provider dependency7;
    public final javax.inject.Provider dependency8;
    public final javax.inject.Provider dependency9;
    public final javax.inject.Provider dependency10;
    public final javax.inject.Provider dependency11;
    public final javax.inject.Provider dependency12;
    public final javax.inject.Provider dependency13;

    /**
     * kind comes last, after the thirteen providers, which are stored unchanged.
     */
    public ComponentProvider4(javax.inject.Provider dependency1, javax.inject.Provider dependency2, javax.inject.Provider dependency3, javax.inject.Provider dependency4, javax.inject.Provider dependency5, javax.inject.Provider dependency6, javax.inject.Provider dependency7, javax.inject.Provider dependency8, javax.inject.Provider dependency9, javax.inject.Provider dependency10, javax.inject.Provider dependency11, javax.inject.Provider dependency12, javax.inject.Provider dependency13, int kind) {
        this.kind = kind;
        this.dependency1 = dependency1;
        this.dependency2 = dependency2;
        this.dependency3 = dependency3;
        this.dependency4 = dependency4;
        this.dependency5 = dependency5;
        this.dependency6 = dependency6;
        this.dependency7 = dependency7;
        this.dependency8 = dependency8;
        this.dependency9 = dependency9;
        this.dependency10 = dependency10;
        this.dependency11 = dependency11;
        this.dependency12 = dependency12;
        this.dependency13 = dependency13;
    }

    @Override
    public final Object get() {
        // The locals run from dependency13 down to dependency1, so provider513 is dependency1 and
        // provider5 is dependency13. For example, in case 1 dependency1 supplies the BonusFetcher
        // and dependency13 the ResourceProvider.
        javax.inject.Provider provider5 = this.dependency13;
        javax.inject.Provider provider52 = this.dependency12;
        javax.inject.Provider provider53 = this.dependency11;
        javax.inject.Provider provider54 = this.dependency10;
        javax.inject.Provider provider55 = this.dependency9;
        javax.inject.Provider provider56 = this.dependency8;
        javax.inject.Provider provider57 = this.dependency7;
        javax.inject.Provider provider58 = this.dependency6;
        javax.inject.Provider provider59 = this.dependency5;
        javax.inject.Provider provider510 = this.dependency4;
        javax.inject.Provider provider511 = this.dependency3;
        javax.inject.Provider provider512 = this.dependency2;
        javax.inject.Provider provider513 = this.dependency1;
        switch (this.kind) {
            case 0:
                // Kind 0 puts a new ApplicationGraph(0) in the first argument, before all thirteen
                // provided values.
                return new ConfigComponent(new ApplicationGraph(0), (ConfigStore) provider513.get(), (LoginTimeoutProvider) provider512.get(), (ActivationRepository) provider511.get(), (DeviceInfoProvider) provider510.get(), (AnalyticsLogger2) provider59.get(), (ErrorHandler3) provider58.get(), (ButtonModelFactory) provider57.get(), (ResourceProvider) provider56.get(), (DialogStyleHelper) provider55.get(), (Clock2) provider54.get(), (ComponentEnv) provider53.get(), (SnackbarLauncher) provider52.get(), (NavigationProvider) provider5.get());
            case 1:
                // Kind 1 passes the thirteen provider results straight through, dependency1 to
                // dependency13, with no extra argument.
                return new GameSharePresenter((BonusFetcher) provider513.get(), (CustomerIoEventMapper) provider512.get(), (ReferralRepository) provider511.get(), (AuthUseCase) provider510.get(), (ShopRepository) provider59.get(), (ItemRepository) provider58.get(), (CachedConfigLoader) provider57.get(), (NetworkGateway) provider56.get(), (DispatcherProvider) provider55.get(), (SessionManager) provider54.get(), (ViewStateHolder) provider53.get(), (ErrorHandler3) provider52.get(), (ResourceProvider) provider5.get());
            case 2:
                // Kind 2 also maps dependency1 to dependency13 in order onto its thirteen
                // constructor parameters.
                return new PromoPresenter((NavigationProvider) provider513.get(), (AnalyticsLogger2) provider512.get(), (ButtonModelFactory) provider511.get(), (PromoRepository) provider510.get(), (LottieConfigurator) provider59.get(), (LoginTimeoutProvider) provider58.get(), (PromoInteractor) provider57.get(), (DispatcherProvider) provider56.get(), (ErrorHandler3) provider55.get(), (SnackbarLauncher) provider54.get(), (ResourceProvider) provider53.get(), (DeepLinkOpener) provider52.get(), (AuthDataFactory) provider5.get());
            case 3:
                // Like kind 0, kind 3 puts a fresh ApplicationGraph(0) before the thirteen
                // provided values.
                return new RegistrationPresenter(new ApplicationGraph(0), (SessionStore) provider513.get(), (ErrorHandler3) provider512.get(), (LoginTimeoutProvider) provider511.get(), (AnalyticsLogger2) provider510.get(), (LottieConfigurator) provider59.get(), (CachedConfigLoader) provider58.get(), (AuthDataFactory) provider57.get(), (Clock2) provider56.get(), (ComponentEnv) provider55.get(), (SnackbarLauncher) provider54.get(), (NavigationProvider) provider53.get(), (SocialResultDialog) provider52.get(), (RegistrationFlow) provider5.get());
            default:
                // Every kind other than 0 to 3 comes here. The first twelve providers are called
                // at once, in order from dependency1 to dependency12.
                Context context = (Context) provider513.get();
                kotlinx.serialization.json.Json componentRegistry3 = (kotlinx.serialization.json.Json) provider512.get();
                DeviceInfo2 deviceInfo2 = (DeviceInfo2) provider511.get();
                DeviceIdProvider deviceIdProvider = (DeviceIdProvider) provider510.get();
                ContextHolder3 contextHolder3 = (ContextHolder3) provider59.get();
                DeviceInfoProvider deviceInfoProvider = (DeviceInfoProvider) provider58.get();
                DispatcherProvider appScope = (DispatcherProvider) provider57.get();
                UserSessionStore userSessionStore = (UserSessionStore) provider56.get();
                BalanceRepository balanceRepository = (BalanceRepository) provider55.get();
                ComponentLifecycle componentLifecycle = (ComponentLifecycle) provider54.get();
                PreferencesStore preferencesStore = (PreferencesStore) provider53.get();
                AppInfo appInfo = (AppInfo) provider52.get();
                // Unlike the other twelve, dependency13 is not called here: it is handed to
                // LazyProviders.lazyOf and the result goes to the tracker.
                LazyScopedProvider lazyProvider = LazyProviders.lazyOf(provider5);
                return new AnalyticsTracker4(context, componentRegistry3, deviceInfo2, deviceIdProvider, contextHolder3, deviceInfoProvider, appScope, userSessionStore, balanceRepository, componentLifecycle, preferencesStore, appInfo, lazyProvider);
        }
    }
}
