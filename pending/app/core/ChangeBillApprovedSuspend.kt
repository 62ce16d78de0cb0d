/*
 * Logs the approval change. If the wallet state has a selected balance, it tracks that balance,
 * marks it approved, saves it and refreshes bonuses. It then always stores the flag and clears the
 * bonus balance.
 */
package app.core

import kotlinx.coroutines.flow.update

private suspend fun BonusAccountViewModel.changeBillApprovedSuspend(isChecked: Boolean) {
    analytics.tracker.log("change_bill_approved")
    // state() must be a WalletState here, or the cast throws ClassCastException.
    val billId = (state() as WalletState).lastSelectedBalance

    if (billId != null) {
        val billIdLong = bonusService.getBillId()
        analytics.track(billId.countryCode, billIdLong)
        bonusInteractor.approvals().markApproved(billId.id)
        repository.approve(billId)
        refreshBonuses()
    }
    tokenStore.setApproved(isChecked)

    store.stateFlow.update {
        it.copy(
            bonusAccountBalance = null
        )
    }
}
