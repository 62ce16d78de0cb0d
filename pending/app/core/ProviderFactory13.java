/*
 * One javax.inject.Provider class that builds one of four view models, chosen by the index fixed
 * by whichever constructor ran: 0 builds AuthViewModel, 1 ProvidersFilterViewModel, 2
 * GamesMainViewModel and 3 ComponentViewModel. Each constructor stores sixteen upstream providers
 * in the provider1 to provider16 fields, and get resolves them in the order the chosen view
 * model's constructor expects. The same field holds a different dependency for each index, so a
 * field may only be read the way the matching branch of get reads it. Each get call builds a new
 * view model.
 */
package app.core;

import android.os.Bundle;

public final class ProviderFactory13 implements javax.inject.Provider {
    /**
     * Set once by each constructor to 0, 1, 2 or 3; it selects the branch of get, so it must match
     * the constructor that filled the provider fields.
     */
    public final int index;
    /**
     * Raw-typed upstream providers; the type each one yields depends on index, as the constructors
     * and get show.
     */
    public final javax.inject.Provider provider1;
    public final javax.inject.Provider provider10;
    public final javax.inject.Provider provider11;
    public final javax.inject.Provider provider12;
    public final javax.inject.Provider provider13;
    public final javax.inject.Provider provider14;
    public final javax.inject.Provider provider15;
    public final javax.inject.Provider provider16;
    public final javax.inject.Provider provider2;
    public final javax.inject.Provider provider3;
    public final javax.inject.Provider provider4;
    public final javax.inject.Provider provider5;
    public final javax.inject.Provider provider6;
    public final javax.inject.Provider provider7;
    public final javax.inject.Provider provider8;
    public final javax.inject.Provider provider9;

    /**
     * Index 1 constructor. Parameters are not in field order: provider16 comes before provider14
     * and provider15, and provider16 is an InstanceFactory whose value get passes on as the
     * LoginTimeoutProvider.
     */
    public ProviderFactory13(ProviderIdFactory provider1, CategoryFlowSourceFactory provider2, AppScopeFactory provider3, dagger.internal.InstanceFactory provider4, ItemRepository3Factory provider5, FilterStateHolderFactory provider6, IndexedProvider provider7, IndexedProvider provider8, dagger.internal.InstanceFactory provider9, AnalyticsTracker2Factory provider10, AnalyticsEventsFactory provider11, dagger.internal.InstanceFactory provider12, dagger.internal.InstanceFactory provider13, dagger.internal.InstanceFactory provider16, dagger.internal.InstanceFactory provider14, GameSharePresenterFactory provider15) {
        super();
        this.index = 1;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
        this.provider8 = provider8;
        this.provider9 = provider9;
        this.provider10 = provider10;
        this.provider11 = provider11;
        this.provider12 = provider12;
        this.provider13 = provider13;
        this.provider16 = provider16;
        this.provider14 = provider14;
        this.provider15 = provider15;
    }

    /**
     * Index 3 constructor. All sixteen parameters are stored in plain field order, and get
     * resolves each one in turn before building ComponentViewModel.
     */
    public ProviderFactory13(SharedProvider provider1, SharedProvider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, ErrorHandler3Factory provider6, UserSessionStoreFactory provider7, javax.inject.Provider provider8, ComponentContextFactory provider9, javax.inject.Provider provider10, javax.inject.Provider provider11, javax.inject.Provider provider12, javax.inject.Provider provider13, javax.inject.Provider provider14, ConfigLoaderFactory provider15, ComponentLoaderFactory provider16) {
        super();
        this.index = 3;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
        this.provider8 = provider8;
        this.provider9 = provider9;
        this.provider10 = provider10;
        this.provider11 = provider11;
        this.provider12 = provider12;
        this.provider13 = provider13;
        this.provider14 = provider14;
        this.provider15 = provider15;
        this.provider16 = provider16;
    }

    @Override
    public final Object get() {
        // Every resolved value is cast to the matching view model constructor parameter, so a
        // provider that yields the wrong type fails with ClassCastException only when get runs,
        // not at construction.
        switch(this.index) {
        // AuthViewModel takes provider16's value as its fourth argument, between provider3 and
        // provider4, which matches provider16's fourth place in the index-0 constructor.
        case 0:
            // provider16 must be a javax.inject.Provider here; the cast fails for any other constructor's
            // value.
            return new AuthViewModel(((DispatcherProvider)this.provider1.get()), (AuthAnalytics)this.provider2.get(), (AuthRequestBundle)this.provider3.get(), (LoginService)((javax.inject.Provider)this.provider16).get(), (AuthRepository)this.provider4.get(), (SessionRepository2)this.provider5.get(), (SessionStore)this.provider6.get(), (CoroutineScopeHolder)this.provider7.get(), (DialogStyleHelper)this.provider8.get(), (ErrorHandler3)this.provider9.get(), (UserSessionStore)this.provider10.get(), (LoginTimeoutProvider)this.provider11.get(), (SnackbarLauncher)this.provider12.get(), (ResourceProvider)this.provider13.get(), (KeyHolder)this.provider14.get(), (FragmentScreenFactory)this.provider15.get());
        }
        // provider1 yields a boxed Long that is unboxed for the id argument, so a null value there
        // throws NullPointerException.
        if(this.index == 1) {
            // provider16 is read directly as an dagger.internal.InstanceFactory instance, not through get.
            return new ProvidersFilterViewModel((((Long)this.provider1.get())).longValue(), (CategoryFlowSource)this.provider2.get(), (DispatcherProvider)this.provider3.get(), (ButtonModelFactory)this.provider4.get(), (ItemRepository3)this.provider5.get(), (FilterStateHolder)this.provider6.get(), (ConfigUpdater)this.provider7.get(), (ConfigReader)this.provider8.get(), (AppEventBus)this.provider9.get(), (AnalyticsTracker2)this.provider10.get(), (AnalyticsEvents)this.provider11.get(), (PartitionUrlBuilder)this.provider12.get(), (ResourceProvider)this.provider13.get(), (LoginTimeoutProvider)((dagger.internal.InstanceFactory) this.provider16).get(), (ErrorHandler3)this.provider14.get(), (GameSharePresenter)this.provider15.get());
        }
        // Index 2: provider15 and provider16 are read through casts to the concrete types the
        // index-2 constructor stores, InstanceFactory and AnalyticsEventsFactory. provider14
        // supplies the last argument, GamesNavigator.
        if(this.index == 2) {
            return new GamesMainViewModel(((Bundle)this.provider1.get()), (SetActiveAccountUseCase)this.provider2.get(), (CustomerIoEventMapper)this.provider3.get(), (DeeplinkHandler)this.provider4.get(), (PayloadRequester)this.provider5.get(), (TokenProvider)this.provider6.get(), (AppEventBus)this.provider7.get(), (DispatcherProvider)this.provider8.get(), (ButtonModelFactory)this.provider9.get(), (BonusNavigator)this.provider10.get(), (RetryLoader)this.provider11.get(), (ErrorHandler3)this.provider12.get(), (GamesViewModel3)this.provider13.get(), (AnalyticsTracker2)((dagger.internal.InstanceFactory) this.provider15).get(), (AnalyticsEvents)((AnalyticsEventsFactory)this.provider16).get(), (GamesNavigator)this.provider14.get());
        }

        // Reached for index 3, the only other value any constructor sets. All sixteen providers
        // are resolved in field order, so their side effects and any failures happen here in that
        // order.
        DialogStyleHelper dialogStyleHelper = (DialogStyleHelper)this.provider1.get();
        SnackbarLauncher snackbarLauncher = (SnackbarLauncher)this.provider2.get();
        ComponentProvider5 componentProvider = (ComponentProvider5)this.provider3.get();
        new ApplicationGraph(1);
        ComponentRegistry graph = (ComponentRegistry)this.provider4.get();
        LoginTimeoutProvider timeoutProvider = (LoginTimeoutProvider)this.provider5.get();
        ErrorHandler3 errorHandler = (ErrorHandler3)this.provider6.get();
        UserSessionStore sessionStore = (UserSessionStore)this.provider7.get();
        ComponentSource componentSource = (ComponentSource)this.provider8.get();
        ComponentContext componentContext = (ComponentContext)this.provider9.get();
        ComponentTokenProvider tokenProvider = (ComponentTokenProvider)this.provider10.get();
        ComponentListener componentListener = (ComponentListener)this.provider11.get();
        ComponentLifecycle componentLifecycle = (ComponentLifecycle)this.provider12.get();
        ComponentEvents componentEvents = (ComponentEvents)this.provider13.get();
        SipEventLogger sipEventLogger = (SipEventLogger)this.provider14.get();
        ConfigLoader configLoader = (ConfigLoader)this.provider15.get();
        ComponentLoader componentLoader = (ComponentLoader)this.provider16.get();
        // Each resolved value is null-checked through getClass, so a null from any provider throws
        // NullPointerException before the view model is created.
        dialogStyleHelper.getClass();
        snackbarLauncher.getClass();
        componentProvider.getClass();
        graph.getClass();
        timeoutProvider.getClass();
        errorHandler.getClass();
        sessionStore.getClass();
        componentSource.getClass();
        componentContext.getClass();
        tokenProvider.getClass();
        componentListener.getClass();
        componentLifecycle.getClass();
        componentEvents.getClass();
        sipEventLogger.getClass();
        configLoader.getClass();
        componentLoader.getClass();
        // ComponentViewModel is built with no arguments; the values resolved above serve only the
        // null checks.
        return new ComponentViewModel();
    }

    /**
     * Index 2 constructor. provider15 is taken before provider16, and provider14 comes last.
     * provider8 is an AppScopeModule stored as a Provider, and get reads its value as the
     * DispatcherProvider.
     */
    public ProviderFactory13(dagger.internal.InstanceFactory provider1, dagger.internal.InstanceFactory provider2, CustomerIoEventMapperFactory provider3, dagger.internal.InstanceFactory provider4, dagger.internal.InstanceFactory provider5, dagger.internal.InstanceFactory provider6, dagger.internal.InstanceFactory provider7, AppScopeModule provider8, dagger.internal.InstanceFactory provider9, dagger.internal.InstanceFactory provider10, dagger.internal.InstanceFactory provider11, dagger.internal.InstanceFactory provider12, BindingProvider provider13, dagger.internal.InstanceFactory provider15, AnalyticsEventsFactory provider16, ModuleProvider provider14) {
        super();
        this.index = 2;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
        this.provider8 = provider8;
        this.provider9 = provider9;
        this.provider10 = provider10;
        this.provider11 = provider11;
        this.provider12 = provider12;
        this.provider13 = provider13;
        this.provider15 = provider15;
        this.provider16 = provider16;
        this.provider14 = provider14;
    }

    /**
     * Index 0 constructor. provider16 is the fourth parameter; it is the provider whose value get
     * passes as AuthViewModel's LoginService.
     */
    public ProviderFactory13(javax.inject.Provider provider1, AuthAnalyticsFactory provider2, ModuleProvider provider3, javax.inject.Provider provider16, ScopedProvider provider4, SessionRepository2Factory provider5, javax.inject.Provider provider6, ScopedProvider provider7, SharedProvider provider8, ErrorHandler3Factory provider9, UserSessionStoreFactory provider10, javax.inject.Provider provider11, SharedProvider provider12, javax.inject.Provider provider13, BindingProvider provider14, FragmentScreenFactoryProvider provider15) {
        super();
        this.index = 0;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider16 = provider16;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
        this.provider8 = provider8;
        this.provider9 = provider9;
        this.provider10 = provider10;
        this.provider11 = provider11;
        this.provider12 = provider12;
        this.provider13 = provider13;
        this.provider14 = provider14;
        this.provider15 = provider15;
    }
}
