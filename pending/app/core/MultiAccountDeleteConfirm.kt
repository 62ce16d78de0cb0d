package app.core

import com.xslots.client.R

/**
 * 🔧 멀티 계정 삭제 확인 요청
 */
internal suspend fun BonusAccountViewModel.multiAccountDeleteConfirm(itemId: Long) {
    // An unknown itemId returns silently, with no analytics event, no state change and no message.
    val item = currentState<WalletState>().balanceMap[itemId] ?: return
    analyticsTracker.log(item.type, item.id)

    // 삭제할 항목 설정
    updateState<WalletState> { copy(itemToDelete = item) }

    // 삭제 확인 메시지 구성
    val balance = cashierRepository.fetchBalance()
    val currentUserId = api.currentUserId

    // Parts are joined with ". ". With a positive balance on the current user's account, three
    // sentences are shown: money, account warning, confirmation.
    val message = buildString {
        // 잔액이 있을 경우 경고 메시지 추가
        if (item.balance > 0) {
            append(
                balanceSource.getString(
                    R.string.multiaccount_del_balance_confirm_money,
                    item.balance,
                    item.currency
                )
            )
            append(". ")
        }
        // 현재 사용자 계정 삭제 경고
        if (currentUserId == item.id) {
            // The warning uses the id from the freshly fetched balance, not the item's id.
            append(balanceSource.getString(R.string.account_delete_warning, balance.id))
            append(". ")
        }
        // 기본 확인 메시지
        append(balanceSource.getString(R.string.multiaccount_del_balance_confirm))
    }

    // 확인 메시지 표시 커맨드 전송
    emit(BonusAccountCommand.ShowConfirmMessage(message))
}
