/*
 * Drives an account screen. The constructor stores its collaborators, subscribes to the state
 * holder's flow, starts an app update check and a socials load as named coroutines, and sends
 * ReloadAction; on an initial load it also starts one more IO task. onAction is the single entry
 * for requests from the screen and turns each one into router commands, analytics events,
 * background coroutines in viewModelScope, or follow-up actions via sendAction. Screen state is an
 * AccountStateModel held in the holder's stateFlow and replaced through compare-and-set retry
 * loops, so concurrent writers do not overwrite each other. The LaunchedJob fields keep handles so
 * a running job can be detected or cancelled.
 */
package app.core;

import android.text.Html;
import android.text.Spanned;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import java.io.File;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;

import org.melvorix.slots.navigation.MessagesScreen;
import org.galtalin.app_update.api.presentation.AppUpdateScreenParams;
import org.galtalin.app_update.impl.navigation.AppUpdateScreenFactoryImpl$getAppUpdateScreen$1;
import org.galtalin.core.navigation.authorization.model.AuthConfig;
import org.galtalin.proxy.navigation.ProxySettingsScreen;
import org.galtalin.settings.impl.navigation.SettingsScreenFactoryImpl$getScreen$1;
import org.galtalin.support.api.navigation.SupportMenuScreenParams;

public final class AccountViewModel extends BaseViewModel3 {
    public static final int INDEX_ZERO = 0;

    public final AccountRepository accountRepository;

    public final DispatcherProvider appScope;

    public final File cacheDir;

    public final AnalyticsLogger analyticsLogger;

    public final AnalyticsWrapper analyticsWrapper;

    public final AppUpdateScreenProvider appUpdateScreenFactory;

    /**
     * Handle to the update-check coroutine; the constructor launches a new check only when this is
     * null or no longer active.
     */
    public LaunchedJob appUpdateJob;

    public final BalanceFormatter balanceFormatter;

    public final BonusRepository bonusRepository;

    public final CachedValueLoader2 cachedLoader;

    public final CachedConfigLoader configLoader;

    public final ScreenIdProvider screenIdProvider;

    public final AuthHelper authHelper;

    public final AuthUseCase authUseCase;

    public final Navigator2 navigator2;

    public LaunchedJob balanceJob;

    public final EventTracker eventTracker;

    public final ErrorHandler3 errorHandler;

    public final ErrorMapper errorMapper;

    public LaunchedJob messagesJob;

    /**
     * Handle to the socials-loading coroutine, guarded the same way as appUpdateJob.
     */
    public LaunchedJob socialsJob;

    /**
     * Refresh started by a tap; each counted tap cancels the previous one before launching its
     * replacement, so only the newest refresh is left uncancelled.
     */
    public LaunchedJob refreshJob;

    public final NotificationRepository notificationRepository;

    public final ResourceProvider resourceProvider;

    public final RegistrationLogger registrationLogger;

    public final AppRouter router;

    public final PartnerRepository partnerRepository;

    public final WrappedDelegate stateDelegate;

    public final AuthUseCase profileRepository;

    public final PromoRepository promoRepository;

    public final ProfileAnalytics profileAnalytics;

    public final WrappedDelegate wrappedDelegate;

    public final SessionCache sessionCache;

    public final SettingsRepository settingsRepository;

    public final SettingsScreenFactory settingsScreenFactory;

    public final ProxyScreenFactory proxyScreenFactory;

    public final NativeScreenFactory nativeScreenFactory;

    public final ScreenFactory screenFactory;

    public final SocialRepository socialRepository;

    public final SupportScreenFactory supportScreenFactory;

    public final Wrapper wrapper;

    /**
     * Every collaborator is assigned before any coroutine is launched, because the launched blocks
     * and callbacks are built with this and can read these fields once they start.
     */
    public AccountViewModel(AppRouter router, File cacheDir, 
            boolean isInitialLoad, StateHolder7 stateHolder, 
            AuthUseCase profileRepository, WrappedDelegate wrappedDelegate, 
            AuthUseCase authUseCase, PartnerRepository partnerRepository, 
            SettingsRepository settingsRepository, AccountRepository accountRepository, 
            NotificationRepository notificationRepository, SocialRepository socialRepository, 
            Wrapper wrapper, CachedValueLoader2 cachedLoader, 
            CachedConfigLoader configLoader, ErrorMapper errorMapper, 
            BonusRepository bonusRepository, SessionCache sessionCache, 
            WrappedDelegate stateDelegate, BalanceFormatter balanceFormatter, 
            SupportScreenFactory supportScreenFactory, SettingsScreenFactory settingsScreenFactory, 
            AuthHelper authHelper, ScreenIdProvider screenIdProvider, 
            Navigator2 navigator2, PromoRepository promoRepository, 
            ProxyScreenFactory proxyScreenFactory, ScreenFactory screenFactory, 
            AppUpdateScreenProvider appUpdateScreenFactory, NativeScreenFactory nativeScreenFactory, 
            AnalyticsWrapper analyticsWrapper, RegistrationLogger registrationLogger, 
            AnalyticsLogger analyticsLogger, ProfileAnalytics profileAnalytics, 
            EventTracker eventTracker, DispatcherProvider appScope, 
            ResourceProvider resourceProvider, ErrorHandler3 errorHandler) {
        // The base class receives a default-state supplier, a context combining the main and IO
        // dispatchers, and a callback over the resource provider; Java requires this call first,
        // so nothing below runs before it.
        super(new DefaultValueSupplier(13), DispatcherUtils.combine(appScope.main(), appScope.io()),
                new ResourceCallback(1, resourceProvider));
        
        this.router = router;
        this.cacheDir = cacheDir;
        this.profileRepository = profileRepository;
        this.wrappedDelegate = wrappedDelegate;
        this.authUseCase = authUseCase;
        this.partnerRepository = partnerRepository;
        this.settingsRepository = settingsRepository;
        this.accountRepository = accountRepository;
        this.notificationRepository = notificationRepository;
        this.socialRepository = socialRepository;
        this.wrapper = wrapper;
        this.cachedLoader = cachedLoader;
        this.configLoader = configLoader;
        this.errorMapper = errorMapper;
        this.bonusRepository = bonusRepository;
        this.sessionCache = sessionCache;
        this.stateDelegate = stateDelegate;
        this.balanceFormatter = balanceFormatter;
        this.supportScreenFactory = supportScreenFactory;
        this.settingsScreenFactory = settingsScreenFactory;
        this.authHelper = authHelper;
        this.screenIdProvider = screenIdProvider;
        this.navigator2 = navigator2;
        this.promoRepository = promoRepository;
        this.proxyScreenFactory = proxyScreenFactory;
        this.screenFactory = screenFactory;
        this.appUpdateScreenFactory = appUpdateScreenFactory;
        this.nativeScreenFactory = nativeScreenFactory;
        this.analyticsWrapper = analyticsWrapper;
        this.registrationLogger = registrationLogger;
        this.analyticsLogger = analyticsLogger;
        this.profileAnalytics = profileAnalytics;
        this.eventTracker = eventTracker;
        this.appScope = appScope;
        this.resourceProvider = resourceProvider;
        this.errorHandler = errorHandler;

        // State observer
        MutableStateValue stateFlow = stateHolder.getState();
        // The state holder's flow is wrapped with a collector bound to this view model and
        // collected in viewModelScope on the default dispatcher, with ErrorHandlers.DEFAULT for
        // failures; because it lives in viewModelScope, collection stops when the view model is
        // cleared.
        AccountViewModelCollector collector = new AccountViewModelCollector(this, null, 2);
        FlowTransform flow = new FlowTransform(stateFlow, collector, 3);
        CoroutineLauncher2.launchFlow(flow,
                ScopeUtils.withDispatcher(androidx.lifecycle.ViewModelKt.getViewModelScope(this), appScope.getDefault()),
                ErrorHandlers.DEFAULT);

        // Runs SuspendBlockRunner2 on the main dispatcher, again inside viewModelScope so it is
        // cancelled together with the view model.
        CoroutineLauncher2.launch(
                androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                new NavigationAction3(this, 2),
                null,
                appScope.main(),
                new SuspendBlockRunner2(this, null, 1),
                10
        );

        // Check app update
        if (appUpdateJob == null || !appUpdateJob.isActive()) {
            // Launched under a descriptive name and kept in appUpdateJob so the guard above can
            // see a check that is still running; unlike the socials job it passes no dispatcher
            // argument.
            appUpdateJob = CoroutineLauncher2.launchNamed(
                    androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                    "AccountViewModel.checkAppUpdateAvailable",
                    3,
                    0L,
                    null,
                    new SuspendTask(this, null, 0),
                    null,
                    null,
                    new NavigationAction3(this, 1),
                    null,
                    732
            );
        }

        // Load socials
        if (socialsJob == null || !socialsJob.isActive()) {
            // Socials load on the default dispatcher, kept in socialsJob for the same duplicate
            // guard.
            socialsJob = CoroutineLauncher2.launchNamed(
                    androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                    "AccountViewModel.loadSocials",
                    3,
                    0L,
                    null,
                    new HubSuspendLambda(this, null, 2),
                    null,
                    appScope.getDefault(),
                    new NavigationAction3(this, 10),
                    null,
                    604
            );
        }

        // Sent only after the observer and the background jobs are started, through the same
        // sendAction path that onAction uses for follow-up actions.
        sendAction(ReloadAction.INSTANCE);
        
        // The same launch that button ordinal 7 triggers in onAction: HubSuspendLambda mode 4 on
        // the IO dispatcher. When isInitialLoad is false, this task waits until that button is
        // pressed.
        if (isInitialLoad) {
            CoroutineLauncher2.launch(
                    androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                    new NavigationAction3(this, 11),
                    null,
                    appScope.io(),
                    new HubSuspendLambda(this, null, 4),
                    10
            );
        }
    }

    /**
     * Builds one bold-labelled HTML entry and parses it with Html.fromHtml in legacy mode (flag
     * 0). Label and value are inserted as-is, so any markup inside them is rendered. Example:
     * ("Login", "guest", false) gives <b>Login:</b><br/>- guest;<br/><br/>, while isLast = true
     * ends the entry with a period instead, so only the final entry of a list closes without
     * trailing spacing.
     */
    public static Spanned formatHtmlItem(String label, String value, boolean isLast) {
        String html = "<b>" + label + ":</b><br/>- " + value + (isLast ? "." : ";<br/><br/>");
        Spanned formatted = Html.fromHtml(html, 0);
        // getClass() throws NullPointerException if fromHtml returned null, so callers never
        // receive null.
        formatted.getClass();
        return formatted;
    }

    /**
     * super.onAction sees every action first. The request is then matched by equality against
     * singleton requests or by type, each branch returns after handling, and anything unmatched
     * falls through to ErrorReporter.report() at the end.
     */
    @Override
    public final void onAction(Object actionObj) {
        Request3 action = (Request3) actionObj;
        action.getClass();
        super.onAction(action);
        
        if (action.equals(ReloadRequest.INSTANCE)) {
            // ReloadRequest is handled by navigating back and nothing else.
            navigateBack();
            return;
        }
        
        if (action.equals(ClearRequest.INSTANCE)) {
            // Every entry in the list returned by UiUtils.newListenerList, together with the one
            // added here, is passed to router.processCommand in order. The same build-then-replay
            // pattern opens each screen further down.
            CopyOnWriteArrayList<EventEntry> listeners = UiUtils.newListenerList(router);
            listeners.add(new EventEntry(EventNames.INSTANCE, EventParams.DEFAULT));
            
            for (EventEntry entry : listeners) {
                router.processCommand(entry.name, entry.command);
            }
            return;
        }
        
        if (action instanceof ButtonClickRequest) {
            ButtonClickRequest btnAction = (ButtonClickRequest) action;
            ButtonType type = btnAction.type;
            
            // Dispatch is by ordinal, so it follows the declaration order of ButtonType;
            // reordering or inserting constants changes which branch a button runs. Ordinals with
            // no case, 18 and above, reach the default report.
            switch (type.ordinal()) {
                case 0:
                    // Ordinals 0 and 1 make the same Navigator2 call and differ only in the
                    // boolean flag.
                    Navigator2.navigate(navigator2, router, true, 0L, 4);
                    break;
                    
                case 1:
                    Navigator2.navigate(navigator2, router, false, 0L, 4);
                    break;
                    
                case 2:
                    // Ordinals 2, 3 and 4 hand the router a NavigationAction3 bound to this view
                    // model; the integer selects its variant (8, 7 and 3 here).
                    router.executeCommands(new NavigationAction3(this, 8));
                    break;
                    
                case 3:
                    // Ordinal 3 logs a profile event with a fixed numeric id before running
                    // navigation variant 7.
                    profileAnalytics.logger.logEvent(
                            "profile",
                            12410L,
                            ProfileLogParams.INSTANCE
                    );
                    router.executeCommands(new NavigationAction3(this, 7));
                    break;
                    
                case 4:
                    router.executeCommands(new NavigationAction3(this, 3));
                    break;
                    
                case 5:
                    // Ordinal 5 opens the proxy settings screen through the listener replay
                    // pattern.
                    CopyOnWriteArrayList<EventEntry> proxyListeners = UiUtils.newListenerList(router);
                    ProxySettingsScreen proxyScreen = new ProxySettingsScreen();
                    ScreenCommandFactory proxyCmd = new ScreenCommandFactory(proxyScreen);
                    proxyListeners.add(new EventEntry(EventNames.INSTANCE, proxyCmd));
                    
                    for (EventEntry entry : proxyListeners) {
                        router.processCommand(entry.name, entry.command);
                    }
                    break;
                    
                case 6:
                    CopyOnWriteArrayList<EventEntry> supportListeners = UiUtils.newListenerList(router);
                    // Ordinal 6 opens the support menu with its boolean set to false,
                    // SupportChannel.NONE and no additional parameters.
                    SupportMenuScreenParams params = new SupportMenuScreenParams(
                            false,
                            SupportChannel.NONE,
                            SupportMenuScreenParams.AdditionalParams.None.INSTANCE
                    );
                    FragmentScreen supportScreen = SupportScreenFactory.create(params);
                    ScreenCommandFactory supportCmd = new ScreenCommandFactory(supportScreen);
                    supportListeners.add(new EventEntry(EventNames.INSTANCE, supportCmd));
                    
                    for (EventEntry entry : supportListeners) {
                        router.processCommand(entry.name, entry.command);
                    }
                    break;
                    
                case 7:
                    // Ordinal 7 repeats the initial-load task from the constructor, so it can be
                    // triggered again after startup.
                    CoroutineLauncher2.launch(
                            androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                            new NavigationAction3(this, 11),
                            null,
                            appScope.io(),
                            new HubSuspendLambda(this, null, 4),
                            10
                    );
                    break;
                    
                case 8:
                    // Ordinal 8 does not load socials itself; it forwards LoadSocialsAction
                    // through sendAction.
                    sendAction(LoadSocialsAction.INSTANCE);
                    break;
                    
                case 9:
                    // Ordinals 9, 10 and 12 each launch one HubSuspendLambda mode (1, 6 and 5) in
                    // viewModelScope, on the default dispatcher for 9 and on the main dispatcher
                    // for the other two.
                    CoroutineLauncher2.launch(
                            androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                            new NavigationAction3(this, 5),
                            null,
                            appScope.getDefault(),
                            new HubSuspendLambda(this, null, 1),
                            10
                    );
                    break;
                    
                case 10:
                    CoroutineLauncher2.launch(
                            androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                            new NavigationAction3(this, 6),
                            null,
                            appScope.main(),
                            new HubSuspendLambda(this, null, 6),
                            10
                    );
                    break;
                    
                case 11:
                    AccountStateModel currentState = (AccountStateModel) getCurrentState();
                    // The update screen opens only when updateUrl is non-empty; with an empty URL
                    // this button does nothing.
                    if (currentState.updateUrl.length() > 0) {
                        AccountStateModel state = (AccountStateModel) getCurrentState();
                        AppUpdateScreenParams params2 = new AppUpdateScreenParams(
                                state.updateUrl,
                                state.updateVersion,
                                false,
                                true
                        );
                        AppUpdateScreenFactoryImpl$getAppUpdateScreen$1 updateScreen =
                                new AppUpdateScreenFactoryImpl$getAppUpdateScreen$1(params2);
                        
                        router.getClass();
                        // Here a fresh empty list is used instead of UiUtils.newListenerList, so
                        // only the update command is replayed; router.getClass() above throws if
                        // router is null.
                        CopyOnWriteArrayList<EventEntry> updateListeners = new CopyOnWriteArrayList<>();
                        ScreenCommandFactory updateCmd = new ScreenCommandFactory(updateScreen);
                        updateListeners.add(new EventEntry(EventNames.INSTANCE, updateCmd));
                        
                        for (EventEntry entry : updateListeners) {
                            router.processCommand(entry.name, entry.command);
                        }
                    }
                    break;
                    
                case 12:
                    CoroutineLauncher2.launch(
                            androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                            new NavigationAction3(this, 4),
                            null,
                            appScope.main(),
                            new HubSuspendLambda(this, null, 5),
                            10
                    );
                    break;
                    
                case 13:
                    AccountStateModel state2 = (AccountStateModel) getCurrentState();
                    // Example: a cacheSize of 0.05 sends nothing, while 0.1 or more sends
                    // ShowBonusAction; the comparison is inclusive.
                    if (state2.cacheSize >= 0.1) {
                        sendAction(ShowBonusAction.INSTANCE);
                    }
                    break;
                    
                case 14:
                case 15:
                case 16:
                case 17:
                    AccountStateModel currentState3 = (AccountStateModel) getCurrentState();
                    // Ordinals 14 to 17 share one handler that looks up the first social link
                    // whose type is the pressed ButtonType. Later entries with the same type are
                    // ignored, and if none matches, no action is sent.
                    Iterator socialIterator = currentState3.socialMediaLinks.iterator();
                    SocialMediaModel targetSocial = null;
                    
                    while (socialIterator.hasNext()) {
                        Object element = socialIterator.next();
                        SocialMediaModel social = (SocialMediaModel) element;
                        if (social.type == type) {
                            targetSocial = social;
                            break;
                        }
                    }
                    
                    if (targetSocial != null) {
                        sendAction(new OpenSocialLink(targetSocial.link));
                    }
                    break;
                    
                default:
                    // Unlisted ordinals are only reported; no navigation happens.
                    ErrorReporter.report();
                    break;
            }
            return;
        }
        
        if (action instanceof BalanceUpdateRequest) {
            // Compare-and-set retry loop. It reads the current state and builds a copy carrying
            // the new balance value. If another writer replaced the state in the meantime, it
            // retries from a fresh read, so neither update is lost.
            MutableStateValue stateFlow = (MutableStateValue) stateHolder.stateFlow;
            
            Object oldVal;
            AccountStateModel state3;
            do {
                oldVal = stateFlow.getValue();
                oldVal.getClass();
                state3 = (AccountStateModel) oldVal;
                monitor.getClass();
            } while (!stateFlow.compareAndSet(oldVal, AccountStateModel.copy(
                    state3, null, null, null, null, false, 0, false,
                    ((BalanceUpdateRequest) action).value, null, null, null, null, 0, 0L, 65023
            )));
            return;
        }
        
        if (action instanceof OnButtonClickEvent) {
            // A second button family, again dispatched by ordinal, so its enum order matters in
            // the same way.
            switch (((OnButtonClickEvent) action).type.ordinal()) {
                case 0:
                    router.executeCommands(new NavigationAction3(this, 12));
                    break;
                    
                case 1:
                    analyticsLogger.log("profile");
                    // Ordinal 1 logs a profile event and replaces the current screen with the one
                    // from ScreenIdProvider. It then attaches a RuleEvent carrying the shared auth
                    // parameters to the resulting entry. Only after that are the router's queued
                    // commands replayed through its host, so the event is in place before any
                    // command runs.
                    ScreenRouter profileRouter = new ScreenRouter(router);
                    AuthConfig profileAuthParams = AuthParamsHolder.authParams;
                    ((EventEntry) profileRouter.replaceWith(ScreenIdProvider.createScreen(screenIdProvider)).host).event =
                            new RuleEvent(true, DialogParams.DEFAULT, profileAuthParams);
                    
                    for (EventEntry entry : (CopyOnWriteArrayList<EventEntry>) profileRouter.commands) {
                        profileRouter.host.processCommand(entry.name, entry.command);
                    }
                    break;
                    
                case 2:
                    // Ordinal 2 logs the VIP cashback event before running navigation variant 13.
                    analyticsWrapper.analytics.logEvent("promo_VIP_cashback_call");
                    router.executeCommands(new NavigationAction3(this, 13));
                    break;
                    
                case 3:
                    router.executeCommands(new NavigationAction3(this, 0));
                    break;
                    
                default:
                    ErrorReporter.report();
                    break;
            }
            return;
        }
        
        if (action instanceof CheckUserPassword) {
            CheckUserPassword passwordAction = (CheckUserPassword) action;
            // The entered password goes straight into a SuspendLambdaTask launched in
            // viewModelScope with no dispatcher argument, unlike most launches in this class.
            CoroutineLauncher2.launch(
                    androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                    new ErrorCallback(4),
                    null,
                    null,
                    new SuspendLambdaTask(this, passwordAction.password, null, 2),
                    14
            );
            return;
        }
        
        if (action.equals(MessagesRequest.INSTANCE)) {
            // The launched task and the navigation are independent. The messages screen opens
            // right away without waiting for the default-dispatcher task, and the
            // notification_call event is logged in between with screen=account.
            CoroutineLauncher2.launch(
                    androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                    new ErrorCallback(3),
                    null,
                    appScope.getDefault(),
                    new HubSuspendLambda(this, null, 3),
                    10
            );
            
            eventTracker.tracker.logEvent(
                    "notification_call",
                    MapUtils.of(new Pair<>("screen", "account"))
            );
            
            router.getClass();
            CopyOnWriteArrayList<EventEntry> msgListeners = new CopyOnWriteArrayList<>();
            MessagesScreen messagesScreen =
                    new MessagesScreen();
            ScreenCommandFactory msgCmd = new ScreenCommandFactory(messagesScreen);
            msgListeners.add(new EventEntry(EventNames.INSTANCE, msgCmd));
            
            for (EventEntry entry : msgListeners) {
                router.processCommand(entry.name, entry.command);
            }
            return;
        }
        
        if (action.equals(SettingsRequest.INSTANCE)) {
            CopyOnWriteArrayList<EventEntry> settingsListeners = UiUtils.newListenerList(router);
            SettingsScreenFactoryImpl$getScreen$1 settingsScreen =
                    new SettingsScreenFactoryImpl$getScreen$1();
            ScreenCommandFactory settingsCmd = new ScreenCommandFactory(settingsScreen);
            settingsListeners.add(new EventEntry(EventNames.INSTANCE, settingsCmd));
            
            for (EventEntry entry : settingsListeners) {
                router.processCommand(entry.name, entry.command);
            }
            return;
        }
        
        if (action.equals(AuthRequest.INSTANCE)) {
            // Same shape as the profile branch, but it works on a router wrapped around itself by
            // UiUtils.wrapWith and uses a screen from screenFactory.
            ScreenRouter wrappedRouter = UiUtils.wrapWith(router, router);
            
            AuthConfig authParams = AuthParamsHolder.authParams;
            ((EventEntry) wrappedRouter.replaceWith(ScreenFactory.create(screenFactory)).host).event =
                    new RuleEvent(true, DialogParams.DEFAULT, authParams);
            
            for (EventEntry entry : (CopyOnWriteArrayList<EventEntry>) wrappedRouter.commands) {
                wrappedRouter.host.processCommand(entry.name, entry.command);
            }
            return;
        }
        
        if (action.equals(ServicesRequest.INSTANCE)) {
            CopyOnWriteArrayList<EventEntry> servicesListeners = UiUtils.newListenerList(router);
            // Services and registration screens are passed as ready-made singletons, so no screen
            // object is built per request.
            servicesListeners.add(new EventEntry(EventNames.INSTANCE, ServicesScreen.INSTANCE));
            
            for (EventEntry entry : servicesListeners) {
                router.processCommand(entry.name, entry.command);
            }
            return;
        }
        
        if (action.equals(RegistrationRequest.INSTANCE)) {
            // Registration is logged twice before the registration screen opens: once as
            // reg_page_call with screen=account, and once through registrationLogger.
            UiUtils.logScreenEvent("screen", "account", analyticsWrapper.analytics, "reg_page_call");
            registrationLogger.log("account");
            router.getClass();
            CopyOnWriteArrayList<EventEntry> regListeners = new CopyOnWriteArrayList<>();
            regListeners.add(new EventEntry(EventNames.INSTANCE, RegistrationScreen.INSTANCE));
            
            for (EventEntry entry : regListeners) {
                router.processCommand(entry.name, entry.command);
            }
            return;
        }
        
        // Tap handling is a counter with a 2000 ms window. sessionCache is cleared on every tap;
        // the count is then restarted, checked against 10, or advanced.
        if (action.equals(TapRequest.INSTANCE)) {
            sessionCache.clear();
            
            AccountStateModel current = (AccountStateModel) getCurrentState();
            // If more than 2000 ms have passed since the stored lastTapTime, the count is
            // rewritten using the same copy shape as the increment at the end, but with the fixed
            // value 1. Example: a tap 2500 ms after the previous one sets the count to 1, and the
            // increment below then makes it 2.
            if (System.currentTimeMillis() - current.lastTapTime > 2000L) {
                MutableStateValue stateFlow = (MutableStateValue) stateHolder.stateFlow;
                while (true) {
                    Object oldVal = stateFlow.getValue();
                    oldVal.getClass();
                    AccountStateModel oldState = (AccountStateModel) oldVal;
                    monitor.getClass();
                    
                    AccountStateModel newState = AccountStateModel.copy(
                            oldState, null, null, null, null, false, 0, false,
                            0.0, null, null, null, null, 1, 0L, 49151
                    );
                    if (stateFlow.compareAndSet(oldVal, newState)) {
                        break;
                    }
                }
            }
            
            AccountStateModel tapState = (AccountStateModel) getCurrentState();
            // A tap that finds the count at 10 or more restarts it and launches HubSuspendLambda
            // mode 0 with StackTracePrinter.PRINT_STACK_TRACE. It then returns, so neither
            // lastTapTime nor the refresh job is touched.
            if (tapState.currentTapCount >= 10) {
                MutableStateValue stateFlow = (MutableStateValue) stateHolder.stateFlow;
                while (true) {
                    Object oldVal = stateFlow.getValue();
                    oldVal.getClass();
                    AccountStateModel oldState = (AccountStateModel) oldVal;
                    monitor.getClass();
                    
                    AccountStateModel newState = AccountStateModel.copy(
                            oldState, null, null, null, null, false, 0, false,
                            0.0, null, null, null, null, 1, 0L, 49151
                    );
                    if (stateFlow.compareAndSet(oldVal, newState)) {
                        break;
                    }
                }
                
                CoroutineLauncher2.launch(
                        androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                        StackTracePrinter.PRINT_STACK_TRACE,
                        null,
                        null,
                        new HubSuspendLambda(this, null, 0),
                        14
                );
                return;
            }
            
            // The previous refresh is cancelled before a new one is stored, so a burst of taps
            // leaves only the last refresh uncancelled.
            kotlinx.coroutines.Job existingJob = this.refreshJob;
            if (existingJob != null) {
                existingJob.cancel(null);
            }
            
            // Records the time of this tap so the next tap can measure its gap against it.
            MutableStateValue stateFlow = (MutableStateValue) stateHolder.stateFlow;
            while (true) {
                Object oldVal = stateFlow.getValue();
                oldVal.getClass();
                AccountStateModel oldState = (AccountStateModel) oldVal;
                monitor.getClass();
                
                AccountStateModel newState = AccountStateModel.copy(
                        oldState, null, null, null, null, false, 0, false,
                        0.0, null, null, null, null, 0, System.currentTimeMillis(), 32767
                );
                if (stateFlow.compareAndSet(oldVal, newState)) {
                    break;
                }
            }
            
            this.refreshJob = CoroutineLauncher.launch(
                    androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                    null,
                    null,
                    new RefreshSuspendLambda(2, null, 0),
                    3
            );
            
            // Finally the count is increased by one from whatever state is current. The copy is
            // rebuilt from a fresh read on every failed compareAndSet, so a concurrent write
            // between read and set is not overwritten.
            stateFlow = (MutableStateValue) stateHolder.stateFlow;
            Object oldVal2 = stateFlow.getValue();
            oldVal2.getClass();
            AccountStateModel oldState2 = (AccountStateModel) oldVal2;
            monitor.getClass();
            
            AccountStateModel newState2 = AccountStateModel.copy(
                    oldState2, null, null, null, null, false, 0, false,
                    0.0, null, null, null, null, oldState2.currentTapCount + 1, 0L, 49151
            );
            while (!stateFlow.compareAndSet(oldVal2, newState2)) {
                oldVal2 = stateFlow.getValue();
                oldVal2.getClass();
                oldState2 = (AccountStateModel) oldVal2;
                monitor.getClass();
                
                newState2 = AccountStateModel.copy(
                        oldState2, null, null, null, null, false, 0, false,
                        0.0, null, null, null, null, oldState2.currentTapCount + 1, 0L, 49151
                );
            }
            return;
        }
        
        if (action.equals(CopyUserIdRequest.INSTANCE)) {
            // CopyUserIdRequest does not copy anything itself; it emits a CopyUserIdEffect
            // carrying the userId from the current state.
            AccountStateModel state4 = (AccountStateModel) getCurrentState();
            sendAction(new CopyUserIdEffect(state4.userId));
            return;
        }
        
        // Reached only when no branch matched the request.
        ErrorReporter.report();
    }
}
