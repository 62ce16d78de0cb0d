/*
 * Downloads an update APK inside a bound LifecycleService and shows its progress in a single
 * foreground notification. onBind posts the start notification directly, then calls
 * AppUpdateUseCase.loadItem with the version, filesDir and URL. onCreate collects the use case's
 * state in lifecycleScope and routes each event to handleEvent. handleEvent builds the
 * notification on a start event, updates its progress on download events, and stops the service on
 * stop or cancel events. notificationBuilder is the shared state: once stopDownload clears it,
 * progress events are ignored.
 */
package org.galtalin.app_update.impl.presentation.service

import app.core.AppUpdateBinder
import app.core.AppUpdateDownloadApkEvent
import app.core.AppUpdateUseCase
import app.core.CancelEvent
import app.core.DownloadApkStart
import app.core.DownloadEvent
import app.core.ErrorReporter
import app.core.LoadUpdateEvent
import app.core.NoOpEvent
import app.core.StopEvent
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.melvorix.slots.presentation.application.ApplicationLoader
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import com.xslots.client.R

class AppUpdateDownloadApkService : LifecycleService() {

    /**
     * Lazy, so the system service is looked up on first use, after the service has its context.
     */
    private val notificationManager by lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Requires the application to be an ApplicationLoader; any other application class makes this
     * cast throw on first access.
     */
    private val dependency by lazy { (application as ApplicationLoader).appComponent() }

    private val appUpdateUseCase by lazy {
        dependency.appUpdateUseCase
    }
    private val binder by lazy {
        AppUpdateBinder(this)
    }

    /**
     * Clearing the builder first makes later DownloadEvents skip the notification update. The
     * download job is cancelled so no download work outlives the service.
     */
    fun stopDownload() {
        notificationBuilder = null
        with(appUpdateUseCase) {
            job?.cancel()
        }
        stopSelf()
        stopForeground(true)
        notificationManager.cancel(DOWNLOAD_ID)
    }

    /**
     * Without a URL extra nothing is started and null is returned, so no binder is handed out. A
     * missing version becomes DEFAULT_VERSION, so loadItem would receive "0.0.0".
     */
    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        val version = intent.getStringExtra(EXTRA_APP_UPDATE_APK_VERSION) ?: DEFAULT_VERSION
        val url = intent.getStringExtra(EXTRA_APP_UPDATE_APK_URL)
        return if (url != null) {
            // The notification shows now: a quick download's start event is overwritten in the state
            // before the collector reads it.
            handleEvent(DownloadApkStart(AppUpdateUseCase.CHANNEL_ID))
            // Hands the app's private filesDir to the use case along with the version and URL.
            appUpdateUseCase.loadItem(
                version,
                filesDir,
                url
            )
            binder
        } else {
            null
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Forwards the use case's state events to handleEvent for as long as the service lifecycle
        // runs.
        lifecycleScope.launch { appUpdateUseCase.state.collect(::handleEvent) }
    }

    /**
     * stopDownload runs before super.onDestroy, while lifecycleScope and the collector are still
     * active.
     */
    override fun onDestroy() {
        stopDownload()
        super.onDestroy()
    }

    /**
     * Null until the first start event builds the notification. While it is set, DownloadEvents
     * update its progress bar and further start events are ignored.
     */
    var notificationBuilder: Notification.Builder? = null

    /**
     * Every branch returns early except DownloadApkStart, whose channel id becomes the value of
     * the when and flows into the also block. Because onBind also sends a start event, whichever
     * start arrives first builds the notification.
     */
    private fun handleEvent(event: AppUpdateDownloadApkEvent) {
        when (event) {
            NoOpEvent -> return
            // Stops the foreground state and the service but leaves the job and
            // notificationBuilder as they are; stopDownload is what resets those.
            StopEvent, CancelEvent -> {
                stopForeground(true)
                stopSelf()
                return
            }
            is DownloadEvent -> {
                // Example: process 75 sets the bar to 75 of 100 and re-posts under DOWNLOAD_ID,
                // replacing the previous notification. A null builder (before a start event or
                // after stopDownload) drops the event.
                notificationBuilder?.let { builder ->
                    builder.setProgress(MAX_DOWNLOAD_PROGRESS, event.process, false)
                    notificationManager.notify(
                        DOWNLOAD_ID,
                        builder.build()
                    )
                }
                return
            }

            is DownloadApkStart -> event.notificationChannelId
            is LoadUpdateEvent -> {
                // Starts loading again with the event's version and URL, the same call onBind
                // makes with the intent extras.
                appUpdateUseCase.loadItem(
                    event.version,
                    filesDir,
                    event.url
                )
                return
            }

            else -> {
                // Any other event type is reported as unexpected and ignored.
                ErrorReporter.reportUnexpected()
                return
            }
        }.also { id ->
            // The foreground notification is created once, on the first start event.
            if (notificationBuilder == null) {
                val builder =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // The channel id is passed only on Android O and later; older versions use
                        // the constructor that takes no channel.
                        Notification.Builder(this, id)
                    } else {
                        Notification.Builder(this)
                    }
                builder.setContentTitle(
                    getString(R.string.app_is_updated)
                ).setContentText(
                    getString(R.string.updating)
                ).setSmallIcon(R.drawable.ic_notification_1xslot)
                    .setCategory(Notification.CATEGORY_PROGRESS)
                    .setProgress(MAX_DOWNLOAD_PROGRESS, 0, false)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Creates the low-importance channel only when none with this id exists yet.
                    notificationManager.getNotificationChannel(id) ?: notificationManager.createNotificationChannel(
                        NotificationChannel(
                            id,
                            "UPDATE_CHANNEL_slots",
                            NotificationManager.IMPORTANCE_LOW
                        )
                    )
                } else {
                    // Before O there are no channels, so low priority is set on the builder
                    // instead.
                    builder.setPriority(Notification.PRIORITY_LOW)
                }
                // The same builder is re-posted for each progress step, and alert-once keeps those
                // updates from sounding or vibrating each time.
                builder.setOnlyAlertOnce(true)
                // From Android 13 (TIRAMISU) the data-sync foreground service type is passed
                // explicitly; older versions use the two-argument call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    startForeground(
                        DOWNLOAD_ID, builder.build(),
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                    )
                } else {
                    startForeground(
                        DOWNLOAD_ID, builder.build()
                    )
                }
                notificationManager.notify(
                    DOWNLOAD_ID,
                    builder.build()
                )
                // Assigned last, so if startForeground throws, the field stays null and a later
                // start event rebuilds the notification.
                notificationBuilder = builder
            }
        }
    }

    companion object {
        /**
         * One id is shared by the foreground notification, the progress updates and the cancel
         * call in stopDownload.
         */
        private const val DOWNLOAD_ID = 1024
        private const val MAX_DOWNLOAD_PROGRESS = 100
        /**
         * Intent extra keys that onBind reads; the intent that binds this service must use the
         * same strings.
         */
        private const val EXTRA_APP_UPDATE_APK_VERSION = "KEY_APP_UPDATE_APK_VERSION"
        private const val EXTRA_APP_UPDATE_APK_URL = "KEY_APP_UPDATE_APK_URL"
        private const val DEFAULT_VERSION = "0.0.0"
    }
}
