package app.core

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import org.galtalin.authenticator.impl.workers.ConfirmationAuthenticatorWorker

/** Static helpers the shrinker merged into one holder. */
object DialogExtensions {
    /**
     * Runs an authenticator notification's action: [ConfirmationAuthenticatorWorker] gets the notification's extras
     * as its input, as expedited work (ordinary work when the quota is spent).
     */
    @JvmStatic
    fun handleConfirmation(workManager: WorkManager, context: Context, extras: Map<String, String>) {
        val request = OneTimeWorkRequestBuilder<ConfirmationAuthenticatorWorker>()
            .setInputData(workDataOf(*extras.toList().toTypedArray()))
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .build()
        workManager.enqueue(request)
    }

    /** Closes the dialogs [fragment] shows (its child dialog fragments), so none stays over the screen behind it. */
    @JvmStatic
    fun dismissDialogs(fragment: Fragment) {
        fragment.childFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissAllowingStateLoss() }
    }
}
