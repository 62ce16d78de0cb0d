package app.core

import com.xslots.client.R
import org.galtalin.uikit.components.dialog.DialogFields
import org.melvorix.slots.presentation.application.ApplicationLoader

/**
 * The cashback games screen's small actions by kind: 0 asks to confirm the pay-out, 2 gives the
 * injected view-model factory, 3 the owner of the shared rating model (the activity), 4 pays out
 * after the confirmation.
 */
class CtTicker<T>(private val fragment: CashbackGamesFragment, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> ApplicationLoader.instance.appComponent().getActionDialogManager().createAndShow(
            DialogFields(
                fragment.getString(R.string.attention_slots), fragment.getString(R.string.cashback_approve_question),
                fragment.getString(R.string.yes), fragment.getString(R.string.cancel), null, "CASH_OUT_DIALOG_KEY",
            ),
            fragment.childFragmentManager,
        )
        2 -> fragment.component!!
        3 -> fragment.requireActivity()
        else -> {
            fragment.showProgress(true)
            fragment.viewModel.payOut()
        }
    } as T
}
