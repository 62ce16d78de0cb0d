package app.core

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.galtalin.app_update.api.presentation.AppUpdateScreenParams
import org.melvorix.slots.navigation.MainScreenProvider

/** What the update screen and its download service read from the application graph. */
interface AppUpdateDependencies {
    val application: android.app.Application
    val resourceProvider: ResourceProvider
    val dispatchers: DispatcherProvider
    val networkState: NetworkStateReceiver
    val mainScreenProvider: MainScreenProvider
    val actionDialogManager: DialogStyleHelper
    val downloader: AppUpdateUseCase
}

/** The update screen's graph: its view-model factory and dialog helper, made from the feature's dependencies. */
object DaggerAppUpdateComponent {
    fun factory(): Factory = Factory

    object Factory {
        fun create(dependencies: AppUpdateDependencies, router: AppRouter, params: AppUpdateScreenParams): Component =
            Component(dependencies, router, params)
    }

    class Component(private val dependencies: AppUpdateDependencies, private val router: AppRouter, private val params: AppUpdateScreenParams) {
        fun inject(fragment: AppUpdateFragment) {
            fragment.component = AppUpdateViewModelFactory(dependencies, router, params)
            fragment.actionDialogManager = dependencies.actionDialogManager
        }
    }
}

/** Makes the update screen's [AppUpdateViewModel], with the saved state of its fragment. */
class AppUpdateViewModelFactory(
    private val dependencies: AppUpdateDependencies,
    private val router: AppRouter,
    private val params: AppUpdateScreenParams,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = with(dependencies) {
        AppUpdateViewModel(
            extras.createSavedStateHandle(), router, params, downloader, dependencies, networkState,
            resourceProvider, mainScreenProvider, dispatchers,
        ) as T
    }
}

/** What the update screen's view model hands its fragment. */
sealed interface AppUpdateEvent {
    object Idle : AppUpdateEvent
    object Progress : AppUpdateEvent
    object Error : AppUpdateEvent
    /** Bind the download service with this intent (it carries the APK's URL and version). */
    class BindService(val intent: Intent) : AppUpdateEvent
    /** Check that the app may install packages (the APK is downloaded, or a button asks again); a new one each time, so a repeated check is not an equal state the screen skips. */
    class CheckInstallPermission : AppUpdateEvent
}

/** What the update screen tells its view model. */
sealed interface UpdateEvent
object UpdateSuccessEvent : UpdateEvent
object UpdateErrorEvent : UpdateEvent
object UpdateFailureEvent : UpdateEvent
object NoUpdateEvent : UpdateEvent
object InstallPermissionGranted : UpdateEvent

/** What the APK download reports to its service and to the update screen. */
interface AppUpdateDownloadApkEvent
object NoOpEvent : AppUpdateDownloadApkEvent
/** The download has finished. */
object StopEvent : AppUpdateDownloadApkEvent
/** The download failed or was stopped. */
object CancelEvent : AppUpdateDownloadApkEvent
class DownloadApkStart(val notificationChannelId: String) : AppUpdateDownloadApkEvent
class LoadUpdateEvent(val version: String, val url: String) : AppUpdateDownloadApkEvent

/**
 * Downloads the update APK through [FileDownloadApi] into a directory of the app and reports the
 * start, the progress in percent ([DownloadEvent]) and the end on [state].
 */
class AppUpdateUseCase(private val services: ServiceGenerator, dispatchers: DispatcherProvider, val directory: File) {
    private val mutableState = MutableStateFlow<AppUpdateDownloadApkEvent>(NoOpEvent)
    val state: StateFlow<AppUpdateDownloadApkEvent> get() = mutableState
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.io())
    var job: Job? = null
    /** The last downloaded APK. */
    var file: File? = null
        private set

    /** Starts downloading [url] as version [version] into [directory]; a running download is replaced. */
    fun loadItem(version: String, directory: File, url: String) {
        job?.cancel()
        job = scope.launch {
            try {
                file = download(url, File(directory, "update_$version.apk"))
                mutableState.value = StopEvent
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                mutableState.value = CancelEvent
            }
        }
    }

    /** The APK's length as the server announces it, without reading its body. */
    suspend fun loadSize(url: String): Long = services.getService(FileDownloadApi::class).getFile(url).use { it.contentLength() }

    private suspend fun download(url: String, target: File): File {
        mutableState.value = DownloadApkStart(CHANNEL_ID)
        services.getService(FileDownloadApi::class).getFile(url).use { body ->
            val total = body.contentLength()
            body.byteStream().use { input ->
                target.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    var done = 0L
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        coroutineContext.ensureActive()
                        output.write(buffer, 0, read)
                        done += read
                        if (total > 0) mutableState.value = DownloadEvent((done * 100 / total).toInt())
                    }
                }
            }
        }
        return target
    }

    companion object {
        const val CHANNEL_ID = "UPDATE_CHANNEL_ID"
    }
}

/** The initial load: the size of the update, in megabytes, as the server announces the APK's length. */
suspend fun AppUpdateViewModel.loadUpdateSize() {
    val length = useCase.loadSize(screenParams.updateUrl)
    val size = if (length > 0) "%.1f MB".format(java.util.Locale.US, length / 1048576.0) else ""
    uiState.value = uiState.value.copy(newVersionSize = size)
}

/** The progress job: downloads the update again and waits for it. */
suspend fun AppUpdateViewModel.downloadUpdate() {
    useCase.loadItem(screenParams.appVersion, useCase.directory, screenParams.updateUrl)
    useCase.job?.join()
}
