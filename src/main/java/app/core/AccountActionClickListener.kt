package app.core

import android.view.View
import androidx.core.os.bundleOf

/**
 * The clicks of [AccountActionsDialog]: [index] 0 is its close button, 1 its delete button, which
 * answers the caller under the dialog's request key with the account to remove
 * (`SELECT_REMOVE_ACTION_KEY`, the key the wallet screens read) and closes the sheet.
 * Written from the dialog's calls: no file holds it.
 */
class AccountActionClickListener(private val dialog: AccountActionsDialog, private val index: Int) : (View) -> Any? {
    override fun invoke(view: View): Any? {
        if (index == 1) {
            dialog.parentFragmentManager.setFragmentResult(dialog.requestKey, bundleOf("SELECT_REMOVE_ACTION_KEY" to dialog.balanceId))
        }
        dialog.dismiss()
        return Unit
    }
}
