package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The games cashback screen: the collected sum and its pay-out to the user's account. */
class CashbackViewModel(
    val interactor: GetCashbackUseCase,
    private val payCashbackUseCase: PayCashbackUseCase,
    private val accountId: () -> Long,
) : ViewModel() {
    val cashbackState = MutableStateFlow(CashbackState.NO_MONEY)
    val cashbackSum = MutableStateFlow<CashbackSum?>(null)
    val payOutState = MutableStateFlow<PayOutCashBackState>(PayOutCashBackState.Idle)

    fun onCashbackLoaded(sum: CashbackSum) {
        cashbackSum.value = sum
        cashbackState.value = if ((sum.sum ?: 0.0) > 0.0) CashbackState.CAN_PAY_OUT else CashbackState.NO_MONEY
    }

    /** Pays the sum out, then reads it again; a refusal keeps the sum shown. */
    fun payOut() {
        viewModelScope.launch {
            try {
                payCashbackUseCase(accountId())
                interactor.cashbackFlow().collect { onCashbackLoaded(it) }
                payOutState.value = PayOutCashBackState.Paid
            } catch (e: ServerException) {
                payOutState.value = PayOutCashBackState.Failed(e.message.orEmpty())
            }
        }
    }
}
