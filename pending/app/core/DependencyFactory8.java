/*
 * A javax.inject.Provider that resolves one AppComponent7 binding, chosen by the providerIndex
 * fixed at construction. Each get switches on that index and either forwards to a component getter
 * or factory method, or builds an object from other component providers. Several cases run the
 * result through Preconditions.checkNotNullFromComponent, which throws when the component returns
 * null. Any index outside 0 to 28 falls to the default case.
 */
package app.core;

public final class DependencyFactory8 implements javax.inject.Provider {
    public final int providerIndex;
    public final AppComponent7 component;

    /**
     * providerIndex is not validated; it must match a case in get, otherwise the default
     * user-component binding is returned.
     */
    public DependencyFactory8(AppComponent7 component, int providerIndex) {
        this.providerIndex = providerIndex;
        this.component = component;
    }

    @Override
    public final Object get() {
        int providerIndex = this.providerIndex;
        AppComponent7 component = this.component;
        switch (providerIndex) {
            // Index 0 goes through createServiceModule on each call and returns whatever its
            // service's load produces.
            case 0: return component.createServiceModule().service.load();
            case 1: {
                // The network repository must be non-null; the check throws instead of letting a
                // null leak into injection.
                AppTypeRepository componentNetwork = component.getComponentNetwork();
                dagger.internal.Preconditions.checkNotNullFromComponent(componentNetwork);
                return componentNetwork;
            }
            // A new ComponentFacade graph is built on each get. VersionChecker gets the JSON
            // parser, a RequestHolder around the environment, app info, data-source config, local
            // storage and dispatchers, and is wrapped in ShortcutHelper next to the mobile config.
            case 2: return new ComponentFacade((ComponentSource) component.componentSource.get(), new ShortcutHelper(new VersionChecker((JsonParser) component.jsonParser.get(), new RequestHolder((ComponentEnv) component.componentEnv.get()), (AppInfo) component.appInfo.get(), component.dataSource.getConfig(), (LocalStorage) component.localStorage.get(), (DispatcherProvider) component.dispatcherProvider.get())), component.createMobileConfig());
            // Also built anew per call, from session info plus the component source, listener and
            // user session store.
            case 3: return new StateMachineOwner(component.createSessionInfo(), (ComponentSource) component.componentSource.get(), (ComponentListener) component.componentListener.get(), (UserSessionStore) component.userSessionStore.get());
            // Indices 4 and 5 both come from the config module's service, through create and build
            // respectively.
            case 4: return component.createConfigModule().service.create();
            case 5: return component.createConfigModule().service.build();
            case 6: {
                // The same componentSource provider also feeds cases 2 and 3; here it is exposed
                // directly after a null check.
                ComponentSource componentSource = (ComponentSource) component.componentSource.get();
                dagger.internal.Preconditions.checkNotNullFromComponent(componentSource);
                return componentSource;
            }
            case 7: {
                AnalyticsLogger2 analyticsLogger = component.getAnalyticsLogger();
                dagger.internal.Preconditions.checkNotNullFromComponent(analyticsLogger);
                return analyticsLogger;
            }
            // Indices 8, 9, 12, 13 and 16 to 21 forward the getter's result without a null check.
            case 8: return component.getCurrencyProvider();
            case 9: return component.getEventTracker();
            case 10: {
                LoginTimeoutProvider loginTimeoutProvider = component.getLoginTimeoutProvider();
                dagger.internal.Preconditions.checkNotNullFromComponent(loginTimeoutProvider);
                return loginTimeoutProvider;
            }
            case 11: {
                DispatcherProvider dispatcherProvider = component.getDispatcherProvider();
                dagger.internal.Preconditions.checkNotNullFromComponent(dispatcherProvider);
                return dispatcherProvider;
            }
            case 12: return component.getPreferencesProvider();
            case 13: return component.getNetworkInfo();
            case 14: {
                GameStateSnapshot gameStateSnapshot = component.getGameStateSnapshot();
                dagger.internal.Preconditions.checkNotNullFromComponent(gameStateSnapshot);
                return gameStateSnapshot;
            }
            case 15: {
                SearchContext searchContext = component.getSearchContext();
                dagger.internal.Preconditions.checkNotNullFromComponent(searchContext);
                return searchContext;
            }
            case 16: return component.getConfigStore();
            case 17: return component.getSessionProvider();
            case 18: return component.getTimeProvider();
            case 19: return component.getDeviceProvider();
            case 20: return component.getFeatureConfig();
            case 21: return component.getUiConfig();
            // Index 22 returns the same mobile config that case 2 passes into ComponentFacade.
            case 22: return component.createMobileConfig();
            case 23: {
                BetsProvider betsProvider = component.getBetsProvider();
                dagger.internal.Preconditions.checkNotNullFromComponent(betsProvider);
                return betsProvider;
            }
            case 24: {
                Clock2 clock = component.getClock();
                dagger.internal.Preconditions.checkNotNullFromComponent(clock);
                return clock;
            }
            case 25: {
                DeviceInfoProvider deviceInfoProvider = component.getDeviceInfoProvider();
                dagger.internal.Preconditions.checkNotNullFromComponent(deviceInfoProvider);
                return deviceInfoProvider;
            }
            // createRepository is called on every get for index 26.
            case 26: return component.createRepository();
            case 27: {
                ComponentEnv componentEnv = component.getComponentEnv();
                dagger.internal.Preconditions.checkNotNullFromComponent(componentEnv);
                return componentEnv;
            }
            case 28: return component.getFirebaseInitializer();
            // Reached by index 29 and by any other unmatched value, including negatives.
            default: return component.getUserComponent();
        }
    }
}
