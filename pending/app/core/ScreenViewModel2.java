/*
 * Screen view model that checks and stores its many data sources, then exposes two state flows for
 * the UI. The first mirrors the wallet configuration flow. The second combines the ticket and
 * limit flows and maps the result. Both are shared with stateIn in the view model scope on the
 * injected dispatcher and start from a closed gate, so readers have a value before any source
 * emits. Construction ends by marking the app repository ready and flushing any work it had
 * pending.
 */
package app.core;

import kotlinx.coroutines.flow.FlowKt;

public final class ScreenViewModel2 extends BaseViewModel {

    public final MessagingConfigProvider messagingConfigProvider;

    public final DispatcherProvider appScope;

    public final DataSourceHolder dataSourceHolder;

    public final UserInfoSource userInfoSource;
    public final CustomerIoEventMapper eventMapper;

    public final GeoInfoSource geoInfoSource;

    public final ConfigSource configSource;

    public final BalanceSource balanceSource;

    public final CurrencySource currencySource;

    public final PromoSource promoSource;

    public final LocaleSource localeSource;

    public final ExpiryCheckUseCase expiryCheckUseCase;

    public final FeatureSource featureSource;

    public final LimitSource limitSource;

    public final Holder holder;

    public final AnalyticsSource analyticsSource;

    public final ReferenceHolder referenceHolder;

    public final ThemeSource themeSource;

    public final ClockSource clockSource;

    public final DeviceSource deviceSource;

    public final FavoriteSource favoriteSource;

    public final SecuritySource securitySource;

    public final NotificationSource notificationSource;

    public final ProfileSource profileSource;

    public final LoginTimeoutProvider loginTimeoutProvider;

    public final SupportSource supportSource;

    public final ConnectionDialogController connectionDialogController;

    public final BannerSource bannerSource;

    public final BonusNavigator bonusNavigator;

    public final CommandHandler commandHandler;

    public final RouteSource routeSource;

    /**
     * Created here rather than injected, so each view model instance has its own event channel.
     */
    public final EventChannel eventChannel = new EventChannel();

    public kotlinx.coroutines.Job primarySession;

    public kotlinx.coroutines.Job secondarySession;

    /**
     * Fed by the wallet flow; readers see GateState.CLOSED until the first emission.
     */
    public final kotlinx.coroutines.flow.Flow firstChannel;
    /**
     * Fed by the combined ticket and limit flows; it starts as a closed GatedValue over an empty
     * item list.
     */
    public final kotlinx.coroutines.flow.Flow secondChannel;

    public ScreenViewModel2(
            Repository appRepository,

            MessagingConfigProvider messagingConfigProvider,
            DispatcherProvider appScope,
            DataSourceHolder dataSourceHolder,

            UserInfoSource userInfoSource,
            CustomerIoEventMapper eventMapper,

            GeoInfoSource geoInfoSource,
            ConfigSource configSource,
            BalanceSource balanceSource,
            CurrencySource currencySource,
            PromoSource promoSource,
            LocaleSource localeSource,
            ExpiryCheckUseCase expiryCheckUseCase,
            FeatureSource featureSource,
            LimitSource limitSource,
            Holder holder,
            AnalyticsSource analyticsSource,
            ReferenceHolder referenceHolder,
            ThemeSource themeSource,

            WalletSource walletSource,
            TicketSource ticketSource,
            ClockSource clockSource,
            DeviceSource deviceSource,
            FavoriteSource favoriteSource,
            SecuritySource securitySource,
            NotificationSource notificationSource,
            ProfileSource profileSource,
            LoginTimeoutProvider loginTimeoutProvider,
            SupportSource supportSource,
            ConnectionDialogController connectionDialogController,
            BannerSource bannerSource,
            BonusNavigator bonusNavigator,
            CommandHandler commandHandler,
            RouteSource routeSource
    ) {
        // getClass serves as a null check on each dependency, so a missing one throws
        // NullPointerException before any field is assigned or any flow is started.
        appRepository.getClass();
        messagingConfigProvider.getClass();
        appScope.getClass();
        dataSourceHolder.getClass();
        userInfoSource.getClass();
        eventMapper.getClass();
        geoInfoSource.getClass();
        configSource.getClass();
        balanceSource.getClass();
        currencySource.getClass();
        promoSource.getClass();
        localeSource.getClass();
        expiryCheckUseCase.getClass();
        featureSource.getClass();
        limitSource.getClass();
        holder.getClass();
        analyticsSource.getClass();
        referenceHolder.getClass();
        themeSource.getClass();
        walletSource.getClass();
        ticketSource.getClass();
        clockSource.getClass();
        deviceSource.getClass();
        favoriteSource.getClass();
        securitySource.getClass();
        notificationSource.getClass();
        profileSource.getClass();
        loginTimeoutProvider.getClass();
        supportSource.getClass();
        connectionDialogController.getClass();
        bannerSource.getClass();
        bonusNavigator.getClass();
        commandHandler.getClass();
        routeSource.getClass();

        // appRepository, walletSource and ticketSource are used only during construction and are
        // not kept in fields.
        this.messagingConfigProvider = messagingConfigProvider;
        this.appScope = appScope;
        this.dataSourceHolder = dataSourceHolder;

        this.userInfoSource = userInfoSource;
        this.eventMapper = eventMapper;

        this.geoInfoSource = geoInfoSource;
        this.configSource = configSource;
        this.balanceSource = balanceSource;
        this.currencySource = currencySource;
        this.promoSource = promoSource;
        this.localeSource = localeSource;
        this.expiryCheckUseCase = expiryCheckUseCase;
        this.featureSource = featureSource;
        this.limitSource = limitSource;
        this.holder = holder;
        this.analyticsSource = analyticsSource;
        this.referenceHolder = referenceHolder;
        this.themeSource = themeSource;
        this.clockSource = clockSource;
        this.deviceSource = deviceSource;
        this.favoriteSource = favoriteSource;
        this.securitySource = securitySource;
        this.notificationSource = notificationSource;
        this.profileSource = profileSource;
        this.loginTimeoutProvider = loginTimeoutProvider;
        this.supportSource = supportSource;
        this.connectionDialogController = connectionDialogController;
        this.bannerSource = bannerSource;
        this.bonusNavigator = bonusNavigator;
        this.commandHandler = commandHandler;
        this.routeSource = routeSource;

        // Reads the lazily built flow inside the wallet store and exposes it as a read-only state
        // flow; walletSource.store.value must hold a LazyFlowHolder, or the cast fails.
        kotlinx.coroutines.flow.Flow walletChannel = FlowKt.asStateFlow((ConfigResultFlow) ((LazyFlowHolder) walletSource.store.value).lazyFlow.getValue());
        // Each stateIn gets its own context: the view model scope plus the injected dispatcher, so
        // sharing is tied to the view model's lifetime.
        CoroutineJob2 scope1 = CoroutineContextProvider.plus(
                androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                appScope.dispatcher()
        );
        // StartPolicies.DEFAULT governs when upstream collection begins, and GateState.CLOSED is
        // the initial value.
        this.firstChannel = FlowKt.stateIn(
                walletChannel,
                scope1,
                StartPolicies.DEFAULT,
                GateState.CLOSED
        );

        // The ticket config and the ticket limits come from two different stores on the same
        // ticketSource.
        kotlinx.coroutines.flow.Flow ticketChannel = FlowKt.asStateFlow((ConfigResultFlow) ((LazyFlowHolder) ticketSource.store.inner.value).lazyFlow.getValue());
        kotlinx.coroutines.flow.Flow limitChannel = FlowKt.asStateFlow(((LimitHolder) ticketSource.limits.value).state.flow);
        StateDispatchContinuation combiner = new StateDispatchContinuation(3, null, 9);
        // Combines the ticket and limit flows through the combiner; the output is mapped before it
        // is shared.
        CombineFlow combined = new CombineFlow(
                ticketChannel,
                limitChannel,
                combiner,
                2
        );
        MappedFlow mapped = new MappedFlow(combined, 0);
        CoroutineJob2 scope2 = CoroutineContextProvider.plus(
                androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                appScope.dispatcher()
        );
        // The empty item list is null-checked, then wrapped and paired with the closed gate to
        // form the initial value.
        EmptyItems emptyItems = EmptyItems.INSTANCE;
        emptyItems.getClass();
        this.secondChannel = FlowKt.stateIn(
                mapped,
                scope2,
                StartPolicies.DEFAULT,
                new GatedValue(GateState.CLOSED, ListWrappers.wrap(emptyItems))
        );

        // ready is set first, then any pending work is flushed and pending is cleared; if
        // flushPending throws, pending stays true.
        appRepository.ready = true;
        if (appRepository.pending) {
            appRepository.flushPending();
            appRepository.pending = false;
        }
    }
}
