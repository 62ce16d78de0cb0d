/*
 * Backs an app update screen with two state flows: uiState holds an AppUpdateState built from the
 * saved download progress, the forceUpdate flag and the Android version, and eventFlow holds the
 * latest screen event, starting at IdleState. The constructor starts its work in the view model
 * scope: connection changes are collected, the progress job is relaunched when a saved progress
 * exists, an IO job runs only when the state already says the device is online, and a flow taken
 * from the configured screen height is collected. onEvent maps each incoming UpdateEvent to
 * navigation, an eventFlow change or a guarded relaunch of progressJob.
 */
package app.core;

import android.os.Build;

import app.core.zmi;

import com.xslots.client.R;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.collections.CollectionsKt;

import org.melvorix.slots.navigation.MainScreenProviderImpl$screen$1;
import org.galtalin.app_update.api.presentation.AppUpdateScreenParams;

public final class AppUpdateViewModel extends BaseViewModel {
    public final SavedStateStore savedStateHandle;
    public final CommandRouter router;
    public final AppUpdateScreenParams screenParams;
    public final AppUpdateInteractor interactor;
    public final AppUpdateUseCase useCase;
    public final AppDataRepository appDataRepository;
    public final DynamicRangeCompat dynamicRangeCompat;
    public final GameConfig gameConfig;
    public final ResourceProvider resourceProvider;
    public final ScreenProvider screenProvider;
    public final DispatcherProvider dispatchers;
    public final zmi uiState;
    public final zmi eventFlow;
    /**
     * Only launchProgressJob assigns it, and that method reads it to skip starting a second job
     * while one is active.
     */
    public ActiveJob progressJob;

    public AppUpdateViewModel(SavedStateStore savedStateHandle, CommandRouter router, AppUpdateScreenParams appUpdateScreenParams, AppUpdateInteractor interactor, AppUpdateUseCase useCase, AppDataRepository appDataRepository, DynamicRangeCompat dynamicRangeCompat, GameConfig gameConfig, AppUpdateDependencies appUpdateDependencies, LoginTimeoutProvider connectionObserver, ResourceProvider resourceProvider, ScreenProvider screenProvider, DispatcherProvider dispatchers, ViewModelInitializer viewModelInitializer) {
        super();
        router.getClass();
        appUpdateScreenParams.getClass();
        interactor.getClass();
        useCase.getClass();
        appDataRepository.getClass();
        dynamicRangeCompat.getClass();
        gameConfig.getClass();
        appUpdateDependencies.getClass();
        connectionObserver.getClass();
        resourceProvider.getClass();
        screenProvider.getClass();
        dispatchers.getClass();
        viewModelInitializer.getClass();
        this.savedStateHandle = savedStateHandle;
        this.router = router;
        this.screenParams = appUpdateScreenParams;
        this.interactor = interactor;
        this.useCase = useCase;
        this.appDataRepository = appDataRepository;
        this.dynamicRangeCompat = dynamicRangeCompat;
        this.gameConfig = gameConfig;
        this.resourceProvider = resourceProvider;
        this.screenProvider = screenProvider;
        this.dispatchers = dispatchers;
        viewModelInitializer.start();
        // Null when nothing was stored under this key, so a fresh screen starts without a progress
        // value.
        Integer num = (Integer) savedStateHandle.get("KEY_DOWNLOAD_UPDATE_PROGRESS");
        boolean forceUpdate = appUpdateScreenParams.forceUpdate;
        // API 29 is Android 10, so the flag is true on Android 9 and older.
        boolean isLowAndroid = Build.VERSION.SDK_INT < 29;
        this.uiState = StateFlowFactory.create(new AppUpdateState("com.example.client", num, "", forceUpdate, false, false, false, false, false, false, isLowAndroid));
        this.eventFlow = StateFlowFactory.create(IdleState.INSTANCE);
        // Connection changes are collected first, so the internet flag read below already
        // reflects this observer's setup.
        CoroutineLauncher2.collectIn(new FlowTransform(connectionObserver.getDataSource(), new BooleanUpdateLambda(this, null, 5), 3), ViewModelCoroutineScopeKt.viewModelScope(this), new SuspendLogger(2, null, 7));
        // A restored progress value with no download marked as running restarts the progress job;
        // launchProgressJob still does nothing while offline.
        if (!((AppUpdateState) this.uiState.getValue()).downloadApkIsProgress && ((AppUpdateState) this.uiState.getValue()).downloadProgress != null) {
            launchProgressJob();
        }
        // The flag is read once here, so if the device goes online later this IO job is not
        // started by the constructor.
        if (((AppUpdateState) this.uiState.getValue()).isInternetConnected) {
            CoroutineLauncher2.launch(ViewModelCoroutineScopeKt.viewModelScope(this), new UpdateStateLambda(this, 0), null, dispatchers.io(), new LifecycleCollector(this, null), 10);
        }
        // Values derived from the screen height of the dependencies' UI config are handled by
        // MultiActionSuspendLambda for as long as the view model lives.
        CoroutineLauncher2.collectIn(new FlowTransform(new FlowMapper(((UiConfig) appUpdateDependencies.holder.config).screenHeight, 20), new MultiActionSuspendLambda(this, null, 9), 3), ViewModelCoroutineScopeKt.viewModelScope(this), new SuspendLogger(2, null, 6));
    }

    // Single local entry used when no release notes are available.
    public static final List createFallbackWhatsNew(AppUpdateViewModel viewModel) {
        return CollectionsKt.listOf(new WhatsNewItem(false, viewModel.resourceProvider.getString(R.string.default_whats_new_update_message),
                new WhatsNewExtras(null, 15), WhatsNewSource.LOCAL_FALLBACK_STUB));
    }

    /**
     * Each event is matched in turn; one that matches no branch goes to ErrorReporter.report().
     */
    public final void onEvent(UpdateEvent args) {
        if (args.equals(UpdateSuccessEvent.INSTANCE)) {
            AppUpdateState value = (AppUpdateState) this.uiState.getValue();
            boolean isDownloading = true;
            if (value.isForceUpdate) {
                return;
            }
            // A download counts as running only when the flag is set and a progress value exists;
            // for example the flag set with progress null still navigates away.
            if (!value.downloadApkIsProgress || value.downloadProgress == null) {
                isDownloading = false;
            }
            if (!isDownloading) {
                CommandRouter commandRouter = this.router;
                // Outside test mode the router is wrapped, told to open the main screen, and each
                // command it queued is passed to its host in order; in test mode a single
                // UPDATE_SCREEN entry with empty parameters is queued and processed on the router
                // itself.
                if (!this.screenParams.forTest) {
                    ScreenRouter screenRouter = BundleHelper.wrapWith(commandRouter, commandRouter);
                    this.screenProvider.getClass();
                    screenRouter.navigateTo(new MainScreenProviderImpl$screen$1());
                    for (EventEntry entry : (CopyOnWriteArrayList<EventEntry>) screenRouter.commands) {
                        screenRouter.host.processCommand(entry.screen, entry.command);
                    }
                } else {
                    CopyOnWriteArrayList commands = BundleHelper.newListenerList(commandRouter);
                    commands.add(new EventEntry(EventNames.UPDATE_SCREEN, EventParams.EMPTY));
                    for (EventEntry entry : (CopyOnWriteArrayList<EventEntry>) commands) {
                        commandRouter.processCommand(entry.screen, entry.command);
                    }
                }
            }
            return;
        }
        if (args instanceof UpdateErrorEvent) {
            // API 26 is Android 8.0: from there the error goes to eventFlow, while older versions
            // relaunch the progress job instead.
            if (Build.VERSION.SDK_INT >= 26) {
                zmi eventFlow = this.eventFlow;
                eventFlow.getClass();
                // Replaces the current value unconditionally.
                eventFlow.o(null, ErrorState.INSTANCE);
                return;
            }
            launchProgressJob();
            return;
        }
        if (args instanceof UpdateFailureEvent) {
            launchProgressJob();
            return;
        }
        if (args.equals(ParameterNameReader.NO_UPDATE)) {
            // The no-update event pairs with IdleState, the value eventFlow is created with.
            zmi eventFlow = this.eventFlow;
            eventFlow.getClass();
            eventFlow.o(null, IdleState.INSTANCE);
            return;
        }
        if (args.equals(ViewTextHelper.ALT_INSTANCE)) {
            zmi eventFlow = this.eventFlow;
            eventFlow.getClass();
            eventFlow.o(null, ProgressState.INSTANCE);
            return;
        }
        ErrorReporter.report();
    }

    public final void launchProgressJob() {
        JobHandle activeJob = this.progressJob;
        // A new job starts only when none exists or the last one has finished, and only while
        // uiState reports a connection; a repeat call during a running job, or while offline, does
        // nothing.
        if ((activeJob == null || !activeJob.isActive()) && ((AppUpdateState) this.uiState.getValue()).isInternetConnected) {
            this.progressJob = CoroutineLauncher2.launch(ViewModelCoroutineScopeKt.viewModelScope(this), new UpdateStateLambda(this, 1), null, this.dispatchers.io(), new SuspendCaseLambda(this, null, 4), 10);
        }
    }
}
