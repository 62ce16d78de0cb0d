/*
 * Turns balance events and view states from the balance screen into actions on the owning
 * fragment. These actions open the change-balance dialog, write the balance into the balance view,
 * set its enabled and chevron state, swap the loading view for the balance view, and show warning
 * dialogs. Each collect method acts on one emitted value through the fragment's binding, dialog
 * launcher and action dialog manager. The collector keeps no state beyond the fragment reference.
 */
package app.core

import android.view.View
import com.xslots.client.R
import java.util.Objects
import org.galtalin.uikit.components.dialog.DialogFields

class BalanceEventCollector(
    val fragment: BalanceFragment
) {
    suspend fun collectBalanceEvent(event: BalanceEvent) {
        when (event) {
            is ShowChangeBalanceDialog -> {
                val bonusOnly = event.bonusOnly
                val launcher = fragment.changeBalanceFeature.delegate.dialogLauncher()
                // The dialog's result is delivered under REQUEST_CHANGE_BALANCE_DIALOG_KEY, so
                // whatever listens for it must use the same string.
                launcher.show(
                    fragmentManager = fragment.q(),
                    bonusOnly = bonusOnly,
                    requestKey = "REQUEST_CHANGE_BALANCE_DIALOG_KEY"
                )
            }
            is UpdateBalance -> {
                val balance = event.balance
                fragment.binding.balanceView.setBalance(balance)
            }
            is NotEnoughMoneyOnBonus -> {
                val dialogManager = fragment.actionDialogManager
                val title = fragment.v(R.string.change_balance_account)
                val message = fragment.v(R.string.not_enough_money_bonus_balance_message)
                // requireNonNull throws NullPointerException if the lookup gives null, so a
                // positive label is required while title and message pass through as returned.
                val posButton = Objects.requireNonNull(fragment.v(R.string.ok))
                val negButton = fragment.v(R.string.change_balance_account)
                // This warning has two buttons, and the negative one reuses the title's
                // change-account text; the choice comes back under CHANGE_ACCOUNT_REQUEST_KEY.
                val dialogFields = DialogFields(
                    title = title,
                    message = message,
                    positiveText = posButton,
                    negativeText = negButton,
                    alertType = DialogType.WARNING,
                    requestKey = "CHANGE_ACCOUNT_REQUEST_KEY"
                )
                dialogManager.createAndShow(dialogFields, fragment.q())
            }
            is GameNotAllowedFromBonus -> {
                val dialogManager = fragment.actionDialogManager
                val title = fragment.v(R.string.attention)
                val message = fragment.v(R.string.game_not_allowed_from_bonus_account_warning_message)
                val posButton = Objects.requireNonNull(fragment.v(R.string.ok_new))
                val requestKey = "CHANGE_BONUS_ACCOUNT_TO_PRIMARY_REQUEST_KEY"
                // Only a positive button is set here, so the dialog offers a single
                // acknowledgement.
                val dialogFields = DialogFields(
                    title = title,
                    message = message,
                    positiveText = posButton,
                    alertType = DialogType.WARNING,
                    requestKey = requestKey
                )
                dialogManager.createAndShow(dialogFields, fragment.q())
            }
            is InsufficientBonusForIncrease -> {
                val dialogManager = fragment.actionDialogManager
                val title = fragment.v(R.string.not_enough_money)
                val message = fragment.v(R.string.insufficient_bonus_balance_for_increase_dialog_body)
                val posButton = Objects.requireNonNull(fragment.v(R.string.ok))
                // Unlike the other two warnings, this one passes no request key.
                val dialogFields = DialogFields(
                    title = title,
                    message = message,
                    positiveText = posButton,
                    alertType = DialogType.WARNING
                )
                dialogManager.createAndShow(dialogFields, fragment.q())
            }
        }
    }

    suspend fun collectEnabled(event: BalanceViewState) {
        val isEnabled = event.enabled
        fragment.binding.balanceView.setEnabled(isEnabled)
        val isChevronVisible = event.chevronVisible
        fragment.binding.balanceView.setChevronVisible(isChevronVisible)
    }

    suspend fun collectVisibility(event: BalanceLoadingState) {
        // Only LoadingFinished is handled; any other value of this type leaves both views as they
        // are.
        when (event) {
            is LoadingFinished -> {
                // The loading animation is stopped before its view is hidden, and only then is the
                // balance view shown in its place.
                fragment.binding.loadingView.stopLoading()
                fragment.binding.loadingView.setVisibility(View.GONE)
                fragment.binding.balanceView.setVisibility(View.VISIBLE)
            }
        }
    }
}
