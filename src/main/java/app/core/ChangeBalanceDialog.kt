package app.core

import java.io.Serializable
import org.galtalin.uikit.components.dialog.DialogFields

/**
 * Asks the player to confirm making [balance] the active account. Its callers give the first (top)
 * button the cancel text and the second the confirm text: the first answers the request key with
 * `NEGATIVE_CLICK_REQUEST_KEY`, the second with `CHANGE_BALANCE_REQUEST_KEY` and the account under
 * `GET_BALANCE_REQUEST_KEY`, as the screens listening on `CHANGE_BALANCE_REQUEST_KEY` read them.
 * Written from its callers (`newInstance(fields, balance)`, shown through `DialogStyleHelper.showDialog`): no file holds it.
 */
class ChangeBalanceDialog : AlertDialogFragment() {

    var balance: Serializable? by BundleSerializable("DIALOG_BALANCE")

    override fun onFirstClick() {
        parentFragmentManager.setFragmentResult(dialogFields.requestKey.orEmpty(), BundleFactory.bundleOf("NEGATIVE_CLICK_REQUEST_KEY" to true))
        dismiss()
    }

    override fun onSecondaryClick() {
        parentFragmentManager.setFragmentResult(
            dialogFields.requestKey.orEmpty(),
            BundleFactory.bundleOf("CHANGE_BALANCE_REQUEST_KEY" to true, "GET_BALANCE_REQUEST_KEY" to balance),
        )
        dismiss()
    }

    companion object {
        @JvmStatic
        fun newInstance(fields: DialogFields, balance: Serializable): ChangeBalanceDialog = ChangeBalanceDialog().apply {
            dialogFields = fields
            this.balance = balance
        }
    }
}
