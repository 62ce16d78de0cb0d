/*
 * Implements the service-dependency interface by building one ServiceComponent from injected
 * collaborators and forwarding most getters to it. The constructor throws NullPointerException for
 * any null argument before the component is created. Eight getters delegate to that single
 * component. The currency-formatter and localization getters construct a new object on each call
 * instead.
 */
package app.core;

public final class ServiceModule implements ServiceDependencies {

    public final ServiceComponent component;

    public ServiceModule(
            ApplicationGraph appComponent,
            ResourceProvider resourceManager,
            UserSessionStore userSessionDataSource,
            BoxGameRepository boxGameRepository,
            BoxChampRepository boxChampRepository,
            Repository cyberGamesDataSource,
            AnalyticsLogger2 loggerInteractor,
            DeviceInfoProvider deviceInteractor,
            Analytics analyticsInteractor,
            ApplicationSettingsDataSource applicationSettingsDataSource,
            RequestParamsDataSource requestParamsDataSource,
            Clock2 simpleServiceGenerator,
            ComponentListener sessionDataSource,
            AnalyticsTracker analyticsTracker,
            ComponentLifecycle userManager,
            BlockPaymentNavigator blockPaymentNavigator,
            DeviceInfo2 screenBalanceInteractor,
            SignatureFactory coroutineDispatchers,
            AppInfo tokenInteractor,
            ComponentEnv errorHandler,
            DependencyBundle2 tokenRefresher,
            PrivateDataSource privateDataSource
                                              ) {

        // Arguments are checked in declaration order, and the first null one throws a bare
        // NullPointerException with no message, so the error does not say which argument was
        // missing.
        if (appComponent == null) throw new NullPointerException();
        if (resourceManager == null) throw new NullPointerException();
        if (userSessionDataSource == null) throw new NullPointerException();
        if (boxGameRepository == null) throw new NullPointerException();
        if (boxChampRepository == null) throw new NullPointerException();
        if (cyberGamesDataSource == null) throw new NullPointerException();
        if (loggerInteractor == null) throw new NullPointerException();
        if (deviceInteractor == null) throw new NullPointerException();
        if (analyticsInteractor == null) throw new NullPointerException();
        if (applicationSettingsDataSource == null) throw new NullPointerException();
        if (requestParamsDataSource == null) throw new NullPointerException();
        if (simpleServiceGenerator == null) throw new NullPointerException();
        if (sessionDataSource == null) throw new NullPointerException();
        if (analyticsTracker == null) throw new NullPointerException();
        if (userManager == null) throw new NullPointerException();
        if (blockPaymentNavigator == null) throw new NullPointerException();
        if (screenBalanceInteractor == null) throw new NullPointerException();
        if (coroutineDispatchers == null) throw new NullPointerException();
        if (tokenInteractor == null) throw new NullPointerException();
        if (errorHandler == null) throw new NullPointerException();
        if (tokenRefresher == null) throw new NullPointerException();
        if (privateDataSource == null) throw new NullPointerException();
        // ServiceComponent takes its arguments in its own order, with analyticsTracker and
        // privateDataSource placed directly after appComponent. Any change here must follow that
        // signature rather than the order of this constructor's parameters.
        this.component = new ServiceComponent(
                appComponent,
                analyticsTracker,
                privateDataSource,
                userSessionDataSource,
                boxGameRepository,
                boxChampRepository,
                cyberGamesDataSource,
                loggerInteractor,
                deviceInteractor,
                analyticsInteractor,
                applicationSettingsDataSource,
                requestParamsDataSource,
                sessionDataSource,
                screenBalanceInteractor,
                coroutineDispatchers,
                tokenInteractor,
                errorHandler);
    }

    @Override
    public final BalanceSource getBalance() {
        return this.component.getBalance();
    }

    @Override
    public final SessionProvider getSession() {
        return this.component.getSession();
    }

    @Override
    public final NotificationDao getNotificationDao() {
        return this.component.getNotificationDao();
    }

    @Override
    public final Notifier getWallet() {
        return this.component.getWallet();
    }

    @Override
    public final TokenRefresher2 getFeatureFlags() {
        // The component's getFeatureFlags result is returned as a TokenRefresher2, the type this
        // interface declares for feature flags.
        return this.component.getFeatureFlags();
    }

    @Override
    public final AuthEventTracker getProfile() {
        return this.component.getProfile();
    }

    @Override
    public final NotificationsProvider getNotifications() {
        return this.component.getNotifications();
    }

    @Override
    public final LoaderCompanion getCurrencyFormatter() {
        // Creates a new LoaderCompanion with argument 1 on every call without going through the
        // component, so each caller gets a distinct instance.
        return new LoaderCompanion(1);
    }

    @Override
    public final PasswordFieldValidator getLocalization() {
        // Like the currency formatter, this builds a fresh object per call, independent of the
        // component.
        return new PasswordFieldValidator(1);
    }

    @Override
    public final ConfigurationProvider getConfiguration() {
        return this.component.getConfiguration();
    }
}
