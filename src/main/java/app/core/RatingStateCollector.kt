/*
 * Turns each RateConsultantEvent into fragment actions on its owner. A RatingResultEvent sends the
 * rating and confirmed flag as a fragment result to the parent fragment manager, then dismisses
 * the owner. SHOW_NOT_SAVED makes the owner's dialog non-cancelable and shows an info alert with
 * continue and cancel buttons. SHOW_SAVED shows a success alert, and CLOSE only dismisses. Alerts
 * go through owner.actionDialogManager on the child fragment manager, and any other event throws
 * NoWhenBranchMatchedException.
 */
package app.core

import android.app.Dialog
import com.xslots.client.R
import org.galtalin.consultantchat.presentation.dialogs.rate.model.RatingModel
import org.galtalin.uikit.components.dialog.DialogFields

class RatingStateCollector(private val owner: RateConsultantDialog) {

    suspend fun collect(state: RateConsultantEvent) {
        when (state) {
            is RatingResultEvent -> {
                // The result is set before dismiss is called. RatingModel.Value carries both
                // rating and confirmed in the one SEND_RATING_REQUEST_RESULT entry.
                owner.parentFragmentManager.setFragmentResult(
                    "SEND_RATING_REQUEST_KEY",
                    BundleFactory.of("SEND_RATING_REQUEST_RESULT" to RatingModel.Value(state.rating, state.confirmed))
                )
                owner.dismiss()
            }
            RateConsultantCommand.SHOW_NOT_SAVED -> {
                val dialog: Dialog? = owner.dialog
                // dialog is null when the fragment holds no dialog, and then only the alert below
                // is shown.
                if (dialog != null) {
                    // The dialog stays non-cancelable until the delayed action runs.
                    dialog.setCancelable(false)
                    // The delayed action that ran 1000 ms later on the owner's handler (`DelayedDialogAction` 23) is
                    // left out: no file holds it.
                }
                val alerts = owner.actionDialogManager
                alerts.createAndShow(
                    DialogFields(
                        title = owner.getString(R.string.attention),
                        message = owner.getString(R.string.rate_consultant_rating_not_saved),
                        positiveText = owner.getString(R.string.rate_consultant_continue),
                        negativeText = owner.getString(R.string.rate_consultant_cancel),
                        alertType = DialogType.INFO,
                        cancelable = false
                    ),
                    owner.childFragmentManager
                )
            }
            RateConsultantCommand.SHOW_SAVED -> {
                val alerts = owner.actionDialogManager
                // Only this alert sets a requestKey, DIALOG_EXIT_REQUEST. It also has a single
                // positive button, whereas the not-saved alert has two.
                alerts.createAndShow(
                    DialogFields(
                        title = owner.getString(R.string.chat_rate_saved),
                        message = owner.getString(R.string.chat_rate_thanks),
                        positiveText = owner.getString(R.string.ok),
                        requestKey = "DIALOG_EXIT_REQUEST",
                        alertType = DialogType.SUCCESS,
                        cancelable = false
                    ),
                    owner.childFragmentManager
                )
            }
            RateConsultantCommand.CLOSE -> {
                owner.dismiss()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
