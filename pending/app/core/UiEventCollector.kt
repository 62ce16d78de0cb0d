/*
 * Reacts to values from one of three event sources on the navigation fragment, with caseIndex
 * choosing the branch. Case 0 toggles navigation bar clicks and case 1 updates single bar items.
 * Every other index treats the value as a balance dialog event and opens a confirmation or
 * selection dialog on the host fragment manager.
 */
package app.core

import com.evvelio.ui_core.view.navigation.MainNavigationBar
import com.xslots.client.R
import org.galtalin.uikit.components.dialog.DialogFields

/**
 * Handles the screen's navigation lock, navigation bar and balance dialog events;
 * [caseIndex] selects which of them this instance collects.
 */
class UiEventCollector(
    private val owner: NavigationStocksFragment,
    private val caseIndex: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                val state = value as ClickLockState
                // Idle is ignored; any state other than ClickLockChanged throws, so new lock
                // states must be handled here.
                if (state != ClickLockIdle) {
                    if (state !is ClickLockChanged) {
                        throw NoWhenBranchMatchedException()
                    }
                    val bottomNavigationBar = owner.binding().navigationBar
                    bottomNavigationBar.setItemClickEnabled(!state.locked)
                }
            }
            1 -> {
                val event = value as NavigationBarEvent
                // Other navigation events are ignored.
                if (event !is NavigationBarUpdate) return
                val bottomNavigationBar2: MainNavigationBar = owner.binding().navigationBar
                bottomNavigationBar2.updateItem(event.item, event.value)
            }
            else -> {
                val event = value as BalanceDialogEvent
                // The confirmation dialog uses the balance name as its message and carries the
                // selected balance. Its request key separates its result from the selector's.
                if (event is ConfirmBalanceChange) {
                    val balanceName = event.balanceName
                    val type = event.balance
                    val manager = owner.actionDialogManager
                    val dialogInfoModel = ActionDialog.newInstance(DialogFields(owner.getString(R.string.are_you_sure_slots), balanceName, owner.getString(R.string.cancel_slots), owner.getString(R.string.confirm_slots), null, "CHANGE_BALANCE_REQUEST_KEY", null, null, DialogType.INFO, false), type)
                    val childFragmentManager = owner.hostFragmentManager()
                    manager.show(dialogInfoModel, childFragmentManager)
                } else if (event is SelectBalance) {
                    val changeBalanceDialogManager = owner.changeBalanceFeature
                    val dialogInfoModel2 = (changeBalanceDialogManager.source as ChangeBalanceFeature).balanceSelectDialog()
                    val childFragmentManager2 = owner.hostFragmentManager()
                    BalanceSelectDialog.show(dialogInfoModel2, childFragmentManager2, false, "SELECT_BALANCE_REQUEST_KEY", 215)
                }
            }
        }
    }
}
