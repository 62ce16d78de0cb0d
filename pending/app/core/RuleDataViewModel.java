package app.core;

import kotlinx.coroutines.flow.FlowKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.fragment.app.Fragment;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;

import org.galtalin.rules.api.presentation.models.RuleData;

/**
 * View model for the rules screen; keeps separate auth, load and retry jobs so each can be checked
 * or cancelled on its own.
 */
public final class RuleDataViewModel extends BaseViewModel3 {
    public final SetActiveAccountUseCase rulesUseCase;
    public final Navigator navigator;
    public final ResourceManager resourceManager;
    public final RulesComponentProvider dialogProvider;
    public final ErrorHandler3 errorHandler;
    public final LoginTimeoutProvider userRepository;
    public final DispatcherProvider dispatchers;
    public final EventBus eventBus;
    public final DeepLinkOpener analytics;
    public final SettingsProvider settings;
    public final BannerDeeplinkMapper stringsProvider;
    public final AuthDataFactory appConfig;
    public final ResourceProvider router;
    public final int screenMode;
    public boolean shouldRetry;
    public kotlinx.coroutines.Job authJob;
    public kotlinx.coroutines.Job loadJob;
    public kotlinx.coroutines.Job retryJob;
    public static final int INITIAL_VERSION = 0;

    public RuleDataViewModel(int initialValue, int screenMode, SetActiveAccountUseCase rulesUseCase, Navigator navigator, ResourceManager resourceManager, RulesComponentProvider dialogProvider, ErrorHandler3 errorHandler, LoginTimeoutProvider userRepository, DispatcherProvider dispatchers, EventBus eventBus, DeepLinkOpener analytics, SettingsProvider settings, BannerDeeplinkMapper stringsProvider, AuthDataFactory appConfig, ResourceProvider router) {
        // Both dispatcher arguments come from io(), so the base context runs on the IO dispatcher.
        super(new RulesState(initialValue), new DispatchLambda(5), Delegates.plus(dispatchers.io(), dispatchers.io()));
        rulesUseCase.getClass();
        navigator.getClass();
        resourceManager.getClass();
        dialogProvider.getClass();
        errorHandler.getClass();
        userRepository.getClass();
        dispatchers.getClass();
        eventBus.getClass();
        analytics.getClass();
        settings.getClass();
        stringsProvider.getClass();
        appConfig.getClass();
        router.getClass();
        this.screenMode = screenMode;
        this.rulesUseCase = rulesUseCase;
        this.navigator = navigator;
        this.resourceManager = resourceManager;
        this.dialogProvider = dialogProvider;
        this.errorHandler = errorHandler;
        this.userRepository = userRepository;
        this.dispatchers = dispatchers;
        this.eventBus = eventBus;
        this.analytics = analytics;
        this.settings = settings;
        this.stringsProvider = stringsProvider;
        this.appConfig = appConfig;
        this.router = router;
    }

    /**
     * Launches the rules job on the main dispatcher.
     */
    public static final void loadRules(RuleDataViewModel ruleDataViewModel) {
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(ruleDataViewModel);
        kotlinx.coroutines.CoroutineDispatcher dispatcher3 = ruleDataViewModel.dispatchers.main();
        CoroutineLauncher2.launch(scope, new CallbackLambda(ruleDataViewModel, 2), null, dispatcher3, new RulesJob(1, ruleDataViewModel, null), 10);
    }

    @Override
    public final void onIntent(Object obj) {
        NavigationCallback intent = (NavigationCallback) obj;
        intent.getClass();
        // REFRESH goes through retryPending, which cancels any running retry and restarts it only
        // when shouldRetry is set.
        if (intent.equals(RulesIntents.REFRESH)) {
            retryPending();
            return;
        }
        if (intent.equals(RulesIntents.CLOSE)) {
            EventBus eventBus = this.eventBus;
            // Close events are added to the bus's listener copy and then dispatched; the
            // copy-on-write list allows iteration while entries are added.
            CopyOnWriteArrayList newListenerList = BundleHelper.newListenerList(eventBus);
            newListenerList.add(new EventEntry(RulesScreenKey.INSTANCE, DefaultPayload.INSTANCE));
            for (EventEntry entry : (CopyOnWriteArrayList<EventEntry>) newListenerList) {
                eventBus.processCommand(entry.name, entry.command);
            }
            return;
        }
        // RESUME starts observing the user source only when no auth job is running, so repeated
        // resumes never stack collectors.
        if (intent.equals(RulesIntents.RESUME)) {
            kotlinx.coroutines.Job activeJob = this.authJob;
            if (activeJob == null || !activeJob.isActive()) {
                CoroutineScope3 source = this.userRepository.observe();
                BooleanSuspendLambda collector = new BooleanSuspendLambda(this, null, 1);
                this.authJob = FlowKt.launchIn(new FlowOnEach(source, collector, 3), ScopeActiveChecker.withContext(androidx.lifecycle.ViewModelKt.getViewModelScope(this), this.dispatchers.io()));
                return;
            }
            return;
        }
        // PAUSE cancels the auth job; the reference is kept, and RESUME checks isActive, so a
        // cancelled job is replaced.
        if (intent.equals(RulesIntents.PAUSE)) {
            kotlinx.coroutines.Job appSession = this.authJob;
            if (appSession != null) {
                CoroutineAwait.cancel(appSession);
                return;
            }
            return;
        }
        // Each selection starts its own IO job; errors go to handleError.
        if (intent instanceof RuleSelectedIntent) {
            RuleSelectedIntent selectedIntent = (RuleSelectedIntent) intent;
            kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
            kotlinx.coroutines.CoroutineDispatcher dispatcher3 = this.dispatchers.io();
            final int value = selectedIntent.value;
            CoroutineLauncher2.launch(scope, new ReceiverDispatchFunction(1, this, RuleDataViewModel.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0, 11), null, dispatcher3, new TranslationFilterJob(value, this, null), 10);
            return;
        }
        // Any intent not matched above or LOAD is reported as an unmatched branch.
        if (!intent.equals(RulesIntents.LOAD)) {
            ErrorReporter.noBranchMatched();
            return;
        }
        // LOAD starts only when no load job is active, so repeated LOAD intents never run loads in
        // parallel.
        kotlinx.coroutines.Job loadingJob = this.loadJob;
        if (loadingJob == null || !loadingJob.isActive()) {
            this.loadJob = CoroutineLauncher2.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), new ReceiverDispatchFunction(1, this, RuleDataViewModel.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0, 10), null, this.dispatchers.io(), new RulesJob(0, this, null), 10);
        }
    }

    /**
     * A flow error cancels any pending retry before handing the error to the handler.
     */
    public static final void onFlowError(RuleDataViewModel ruleDataViewModel, Throwable th) {
        kotlinx.coroutines.Job appSession = ruleDataViewModel.retryJob;
        if (appSession != null) {
            CoroutineAwait.cancel(appSession);
        }
        ruleDataViewModel.errorHandler.handle(th, new ScreenLambda2(22, ruleDataViewModel, th));
    }

    public final void postCommand(RulesCommand command) {
        // Each command is tagged with the id of a freshly created config.
        int id = this.appConfig.create().id;
        send(new CommandEvent(command, id, 4));
    }

    /**
     * Composable body; the flags bits say which arguments are known unchanged, and the composer
     * skips the body when nothing changed.
     */
    public final void RenderRuleContent(final Modifier modifier2, final BannerModel bannerModel, final Fragment fragment, Composer composer, final int flags) {
        composer.b0(116830701);
        int changed = (flags & 6) == 0 ? (composer.g(modifier2) ? 4 : 2) | flags : flags;
        if ((flags & 48) == 0) {
            changed |= composer.i(bannerModel) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            changed |= composer.i(fragment) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            changed |= composer.i(this) ? 2048 : 1024;
        }
        if (composer.Q(changed & 1, (changed & 1171) != 1170)) {
            ActionType actionType = bannerModel.actionType;
            ActionType actionType2 = ActionType.ACTION_DYNAMIC;
            String str = bannerModel.translationFilter;
            // Dynamic actions pass title and description as named values; other actions pass the
            // banner url.
            RuleData ruleData = actionType == actionType2 ? new RuleData(str, MapUtils.mapOf(new Pair("TITLE_KEY", bannerModel.title), new Pair("DESCRIPTION_KEY", bannerModel.gameDescription)), null, 12) : new RuleData(str, null, bannerModel.url, 10);
            this.dialogProvider.rulesScreen().Content(modifier2, fragment, ruleData, composer, (changed & 14) | 3072 | ((changed >> 3) & 112));
        } else {
            composer.T();
        }
        DispatchHandle dispatchHandle = composer.t();
        if (dispatchHandle != null) {
            // The restart handler re-runs this function with the same arguments when recomposition
            // is needed.
            dispatchHandle.handler = new RestartLambda(this, modifier2, bannerModel, fragment, flags, 11);
        }
    }

    public final void retryPending() {
        // Any previous retry is cancelled first, so at most one retry job runs.
        CoroutineAwait.cancel(this.retryJob);
        if (this.shouldRetry) {
            kotlinx.coroutines.Job appSession = this.retryJob;
            if (appSession == null || !appSession.isActive()) {
                this.retryJob = CoroutineLauncher2.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), new ReceiverDispatchFunction(1, this, RuleDataViewModel.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0, 9), null, this.dispatchers.main(), new TranslationFilterJob(this, null), 10);
            }
        }
    }
}
