/*
 * Drives the app update screen through two state flows: uiState holds one AppUpdateStateModel that
 * every change replaces with a copy, and eventFlow holds the latest request for the screen, such
 * as binding the download service or checking the install permission. The constructor restores the
 * saved download percent, keeps the internet flag in step with the connection observer, relaunches
 * the download job when a percent was restored, loads the update size when already online and
 * turns the use case's download reports into state. onEvent and the click handlers then set
 * eventFlow, relaunch the guarded download job or navigate to the main screen.
 */
package app.core;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.StateFlowKt;
import android.os.Build;

import com.xslots.client.R;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;
import org.melvorix.slots.navigation.MainScreenProvider;
import org.galtalin.app_update.api.presentation.AppUpdateScreenParams;
import org.galtalin.app_update.impl.presentation.service.AppUpdateDownloadApkService;

public final class AppUpdateViewModel extends BaseViewModel {
    public final androidx.lifecycle.SavedStateHandle savedStateHandle;
    public final AppRouter router;
    public final AppUpdateScreenParams screenParams;
    public final AppUpdateUseCase useCase;
    public final AppUpdateDependencies dependencies;
    public final ResourceProvider resourceProvider;
    public final MainScreenProvider screenProvider;
    public final DispatcherProvider dispatchers;
    /**
     * Every writer reads the current value and sets a copy that passes all eleven fields by
     * position, changing only the ones it means to.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow<AppUpdateStateModel> uiState;
    /**
     * A state flow keeps only its newest value, so a request the screen has not collected yet is
     * replaced by the next one.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow<AppUpdateEvent> eventFlow;
    /**
     * Assigned only by launchProgressJob, which reads it to keep a second download job from
     * starting while one is active.
     */
    public kotlinx.coroutines.Job progressJob;

    public AppUpdateViewModel(androidx.lifecycle.SavedStateHandle savedStateHandle, AppRouter router, AppUpdateScreenParams appUpdateScreenParams, AppUpdateUseCase useCase, AppUpdateDependencies appUpdateDependencies, NetworkStateReceiver connectionObserver, ResourceProvider resourceProvider, MainScreenProvider screenProvider, DispatcherProvider dispatchers) {
        super();
        router.getClass();
        appUpdateScreenParams.getClass();
        useCase.getClass();
        appUpdateDependencies.getClass();
        connectionObserver.getClass();
        resourceProvider.getClass();
        screenProvider.getClass();
        dispatchers.getClass();
        this.savedStateHandle = savedStateHandle;
        this.router = router;
        this.screenParams = appUpdateScreenParams;
        this.useCase = useCase;
        this.dependencies = appUpdateDependencies;
        this.resourceProvider = resourceProvider;
        this.screenProvider = screenProvider;
        this.dispatchers = dispatchers;
        // Null on a fresh screen; the download-report collector below writes each percent under
        // the same key, so a recreated view model starts from the last saved percent.
        Integer savedProgress = (Integer) savedStateHandle.get("KEY_DOWNLOAD_UPDATE_PROGRESS");
        boolean forceUpdate = appUpdateScreenParams.getForceUpdate();
        // Q is API 29 (Android 10), so the flag is true on Android 9 and older.
        boolean isLowAndroid = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
        this.uiState = StateFlowKt.MutableStateFlow(new AppUpdateStateModel("com.example.client", savedProgress, "", forceUpdate, false, false, false, false, false, false, isLowAndroid));
        this.eventFlow = StateFlowKt.MutableStateFlow(AppUpdateEvent.Idle.INSTANCE);
        // Connection changes are collected first, so the internet flag read below already
        // reflects this observer's setup.
        FlowKt.launchIn(FlowKt.onEach(connectionObserver.getState(), (connected, continuation) -> {
            AppUpdateStateModel state = this.uiState.getValue();
            // Only the internet flag is replaced; the other ten fields come from the state read
            // just before.
            this.uiState.setValue(state.copy(state.getApplicationId(), state.getDownloadProgress(), state.getNewVersionSize(), state.isForceUpdate(), state.getDownloadApkIsError(), state.getDownloadApkIsProgress(), state.isWhatsNewLoading(), state.isFullExternal(), connected, state.isUpdateStarted(), state.isBackgroundResolved()));
            return Unit.INSTANCE;
        }), ViewModelKt.getViewModelScope(this));
        if (!this.uiState.getValue().getDownloadApkIsProgress() && this.uiState.getValue().getDownloadProgress() != null) {
            launchProgressJob();
        }
        // The flag is read once here, so the size is not loaded by the constructor if the
        // connection arrives later.
        if (this.uiState.getValue().isInternetConnected()) {
            CoroutineLauncher2.launch(ViewModelKt.getViewModelScope(this), error -> Unit.INSTANCE, null, dispatchers.io(), (scope, continuation) -> AppUpdateSupportKt.loadUpdateSize(this, continuation), 10);
        }
        // The download's reports: progress is shown and saved, the end asks for the install
        // permission, a failure shows the error.
        FlowKt.launchIn(FlowKt.onEach(useCase.getState(), (event, continuation) -> {
            AppUpdateStateModel state = this.uiState.getValue();
            if (event instanceof DownloadEvent) {
                // A report of 42 saves 42 under the progress key and sets downloadProgress to 42,
                // the running and started flags to true and the error flag to false.
                int percent = ((DownloadEvent) event).process;
                this.savedStateHandle.set("KEY_DOWNLOAD_UPDATE_PROGRESS", percent);
                this.uiState.setValue(state.copy(state.getApplicationId(), percent, state.getNewVersionSize(), state.isForceUpdate(), false, true, state.isWhatsNewLoading(), state.isFullExternal(), state.isInternetConnected(), true, state.isBackgroundResolved()));
            } else if (event == StopEvent.INSTANCE) {
                // The end of the download shows 100, clears the running flag and keeps the started
                // flag, then asks the screen to check the install permission.
                this.uiState.setValue(state.copy(state.getApplicationId(), 100, state.getNewVersionSize(), state.isForceUpdate(), false, false, state.isWhatsNewLoading(), state.isFullExternal(), state.isInternetConnected(), true, state.isBackgroundResolved()));
                this.eventFlow.setValue(new AppUpdateEvent.CheckInstallPermission());
            } else if (event == CancelEvent.INSTANCE) {
                // A cancel sets the error flag and clears the running flag but keeps the last
                // percent and the started flag as they were.
                this.uiState.setValue(state.copy(state.getApplicationId(), state.getDownloadProgress(), state.getNewVersionSize(), state.isForceUpdate(), true, false, state.isWhatsNewLoading(), state.isFullExternal(), state.isInternetConnected(), state.isUpdateStarted(), state.isBackgroundResolved()));
            }
            return Unit.INSTANCE;
        }), ViewModelKt.getViewModelScope(this));
    }

    public final void onEvent(UpdateEvent event) {
        if (event.equals(UpdateSuccessEvent.INSTANCE)) {
            AppUpdateStateModel state = this.uiState.getValue();
            boolean isDownloading = true;
            if (state.isForceUpdate()) {
                return;
            }
            // A running download needs both the flag and a percent; with the flag set and the
            // percent null the screen still navigates away.
            if (!state.getDownloadApkIsProgress() || state.getDownloadProgress() == null) {
                isDownloading = false;
            }
            if (!isDownloading) {
                AppRouter commandRouter = this.router;
                if (!this.screenParams.getForTest()) {
                    // After navigateTo, each entry in the wrapper's command list is passed to its
                    // host in order.
                    ScreenRouter screenRouter = new ScreenRouter(commandRouter);
                    screenRouter.navigateTo(this.screenProvider.screen());
                    for (EventEntry entry : (CopyOnWriteArrayList<EventEntry>) screenRouter.commands) {
                        screenRouter.host.processCommand(entry.name, entry.command);
                    }
                } else {
                    // Test mode skips the main screen: one entry with empty parameters is added to
                    // the router's command queue and every queued entry is processed on the
                    // router.
                    CopyOnWriteArrayList commands = AppRouterKt.commandQueueOf(commandRouter);
                    commands.add(new EventEntry(EventNames.INSTANCE, EventParams.EMPTY));
                    for (EventEntry entry : (CopyOnWriteArrayList<EventEntry>) commands) {
                        commandRouter.processCommand(entry.name, entry.command);
                    }
                }
            }
            return;
        }
        if (event instanceof UpdateErrorEvent) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Replaces the current value unconditionally.
                this.eventFlow.setValue(AppUpdateEvent.Error.INSTANCE);
                return;
            }
            launchProgressJob();
            return;
        }
        if (event instanceof UpdateFailureEvent) {
            launchProgressJob();
            return;
        }
        if (event.equals(NoUpdateEvent.INSTANCE)) {
            this.eventFlow.setValue(AppUpdateEvent.Idle.INSTANCE);
            return;
        }
        if (event.equals(InstallPermissionGranted.INSTANCE)) {
            this.eventFlow.setValue(AppUpdateEvent.Progress.INSTANCE);
            return;
        }
        ErrorReporter.report();
    }

    public final void launchProgressJob() {
        kotlinx.coroutines.Job activeJob = this.progressJob;
        // Starts only when no job exists or the last one has finished, and only while online; a
        // retry tap during a running download, or while offline, is ignored.
        if ((activeJob == null || !activeJob.isActive()) && this.uiState.getValue().isInternetConnected()) {
            this.progressJob = CoroutineLauncher2.launch(ViewModelKt.getViewModelScope(this), error -> Unit.INSTANCE, null, this.dispatchers.io(), (scope, continuation) -> AppUpdateSupportKt.downloadUpdate(this, continuation), 10);
        }
    }

    /** Starts the download in the download service: the screen binds the service with this intent. */
    public final void onInstallClick() {
        // The service class is named explicitly with the application as context, and the update
        // URL and version travel as extras under these two keys.
        android.content.Intent intent = new android.content.Intent(this.dependencies.getApplication(), AppUpdateDownloadApkService.class)
                .putExtra("KEY_APP_UPDATE_APK_URL", this.screenParams.getUpdateUrl())
                .putExtra("KEY_APP_UPDATE_APK_VERSION", this.screenParams.getAppVersion());
        this.eventFlow.setValue(new AppUpdateEvent.BindService(intent));
    }

    public final void onTryDownloadAgainClick() {
        launchProgressJob();
    }

    /** The install needs the permission to install packages; the screen checks it again. */
    public final void onTryInstallAgainClick() {
        this.eventFlow.setValue(new AppUpdateEvent.CheckInstallPermission());
    }

    /** The instruction tells how to allow installs from this app; the screen checks the permission. */
    public final void onInstructionClick() {
        this.eventFlow.setValue(new AppUpdateEvent.CheckInstallPermission());
    }

    /** Leaves the update for the main screen (an optional update only). */
    public final void onCancelClick() {
        // Goes through the success branch, so a running download also keeps the screen open.
        onEvent(UpdateSuccessEvent.INSTANCE);
    }
}
