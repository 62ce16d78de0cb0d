/*
 * Shows app-wide snackbars for lost connection, technical errors, server messages and plain info,
 * and starts content reloads. Every display goes through the weakly held activity and silently
 * does nothing when that activity is unset or collected. Each error kind keeps its own handle, and
 * showing it again dismisses the previous snackbar first. Info messages keep no handle. presenter
 * and snackbarManager must be assigned before the methods that read them.
 */
package app.core

import androidx.fragment.app.FragmentActivity

import com.xslots.client.R
import java.lang.ref.WeakReference

class ConnectionDialogController {
    lateinit var presenter: ContentReloader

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
        // Only isSilent skips the connectivity check. cacheForce is just passed through to
        // presenter.reload.
        val presenter = this.presenter
        // Unless forced, nothing is reloaded while the network is unavailable.
        if (!isSilent && !presenter.connectivity.isConnected()) {
            return
        }
        // Cancels the presenter's request job, then launches the reload on the presenter's scope
        // with the IO dispatcher. printStackTrace is passed as the error handler.
        presenter.requestJob.cancel()
        CoroutineLauncher.launchCatching(
            presenter.scope,
            Throwable::printStackTrace,
            null,
            presenter.dispatchers.io(),
        ) { presenter.reload(cacheForce) }
    }

    fun showTechnicalError() {
        activityRef?.get()?.let { activity ->
            technicalErrorDialog?.dismiss()
            technicalErrorDialog =
                snackbarManager.showSnackbarInActivity(
                    model =
                        SnackbarModel(
                            type = SnackbarType.ERROR,
                            title =
                                activity.getString(
                                    R.string.technical_difficulites_title_v2,
                                ),
                        ),
                    activity = activity,
                )
        }
    }

    fun showNoConnection() {
        activityRef?.get()?.let { activity ->
            connectionDialog?.dismiss()

            // Records the activity's requested orientation in savedOrientation before showing the
            // snackbar.
            savedOrientation = activity.requestedOrientation
            connectionDialog =
                snackbarManager.showSnackbarInActivity(
                    model =
                        SnackbarModel(
                            type = SnackbarType.ERROR,
                            title = activity.getString(R.string.no_connection_title),
                            subtitle = activity.getString(R.string.no_connection_description),
                        ),
                    activity = activity,
                )
        }
    }

    fun showMessage(text: String) {
        // Info text is dropped while the no-connection snackbar is showing. A null handle counts
        // as not shown.
        if (connectionDialog?.isShown() == true) return
        activityRef?.get()?.let { activity ->
            snackbarManager.showSnackbarInActivity(
                model =
                    SnackbarModel(
                        type = SnackbarType.INFO,
                        title = text,
                    ),
                activity = activity,
            )
        }
    }

    /** The session's time is over: the server's text stays up until the user closes it. */
    fun showLockDialog(message: String?) {
        activityRef?.get()?.let { activity ->
            showError(activity, message ?: activity.getString(R.string.error_something_went_wrong), IndefiniteSnackbarDuration)
        }
    }

    fun showSportIdentificationNotPassedErrorDialog(message: String) {
        activityRef?.get()?.let { activity -> showError(activity, message, FixedSnackbarDuration) }
    }

    /**
     * Lock and identification errors share serverDialog, so either one replaces the other. Both
     * carry a cancel action and differ only in duration.
     */
    private fun showError(activity: FragmentActivity, text: String, duration: SnackbarDuration) {
        serverDialog?.dismiss()
        serverDialog =
            snackbarManager.showSnackbarInActivity(
                model = SnackbarModel(type = SnackbarType.ERROR, title = text, typeAction = SnackbarCancelAction, typeDuration = duration),
                activity = activity,
            )
    }
}
