package app.core

import androidx.fragment.app.FragmentActivity

import com.xslots.client.R
import java.lang.ref.WeakReference

/**
 * Holds at most one snackbar of each kind. The activity is held weakly, so every show call does
 * nothing once the activity is gone.
 */
class ConnectionDialogController {
    lateinit var presenter: ComponentBuilder

    lateinit var errorPresenter: ErrorDialogPresenter

    var activityRef: WeakReference<FragmentActivity>? = null

    var connectionDialog: SnackbarHandle? = null

    var serverDialog: SnackbarHandle? = null

    var maintenanceDialog: SnackbarHandle? = null

    var technicalErrorDialog: SnackbarHandle? = null

    var savedOrientation: Int? = null

    lateinit var snackbarManager: SnackbarLauncher

    lateinit var analytics: AnalyticsTracker

    fun reload(
        isSilent: Boolean,
        cacheForce: Boolean,
    ) {
        val presenter = this.presenter
        // Unless forced, nothing is reloaded while the network is unavailable.
        if (!isSilent && !presenter.networkMonitor.status.isConnected()) {
            return
        }
        // The running request job is cancelled before the reload is launched, so two reloads do
        // not overlap.
        presenter.requestJob.cancel()
        launchCatching(
            presenter.scope,
            ReloadErrorHandler,
            null,
            presenter.dispatchers.io(),
            ReloadTask(presenter, cacheForce, null, 8),
            10,
        )
    }

    fun showTechnicalError() {
        activityRef?.get()?.let { activity ->
            technicalErrorDialog?.dismiss()
            technicalErrorDialog =
                snackbarManager.showSnackbarInActivity(
                    model =
                        SnackbarModel(
                            style = SnackbarStyle.Error,
                            title =
                                activity.getString(
                                    R.string.technical_difficulites_title_v2,
                                ),
                            onDismiss = CacheLock.NoOp,
                        ),
                    activity = activity,
                )
        }
    }

    fun showNoConnection() {
        activityRef?.get()?.let { activity ->
            connectionDialog?.dismiss()

            // The orientation the activity requested is remembered at the moment the no-connection
            // snackbar appears.
            savedOrientation = activity.requestedOrientation
            connectionDialog =
                snackbarManager.showSnackbarInActivity(
                    model =
                        SnackbarModel(
                            style = SnackbarStyle.Error,
                            title = activity.getString(R.string.no_connection_title),
                            description = activity.getString(R.string.no_connection_description),
                            onDismiss = CacheLock.NoOp,
                        ),
                    activity = activity,
                )
        }
    }

    fun showMessage(text: String) {
        // Messages are dropped while the no-connection snackbar is visible. Message snackbars are
        // not stored, so they cannot be dismissed from here.
        if (connectionDialog?.currentState()?.isVisible() == true) return
        activityRef?.get()?.let { activity ->
            snackbarManager.showSnackbarInActivity(
                model =
                    SnackbarModel(
                        style = MessageSnackbarStyle.Default,
                        title = text,
                    ),
                activity = activity,
            )
        }
    }
}
