package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The games cashback screen: the collected sum and its pay-out to the user's account. */
class CashbackViewModel(
    val interactor: GetCashbackUseCase,
    private val payCashbackUseCase: PayCashbackUseCase,
    private val accountId: () -> Long,
    val params: CashbackParams,
    /** True while a user is signed in. */
    val loginState: StateFlow<Boolean>,
    val router: AppRouter,
) : ViewModel() {
    /** Null until the sum is first read. */
    val cashbackState = MutableStateFlow<CashbackState?>(null)
    val cashbackSum = MutableStateFlow<CashbackSum?>(null)
    val payOutState = MutableStateFlow<PayOutCashBackState>(PayOutCashBackState.Idle)
    /** Messages for the screen to show: failed readings of the sum and of the month's games. */
    val actions = MutableSharedFlow<String>(extraBufferCapacity = 1)
    /** The month's games, the player's chosen one among them (the game card's); null until first read. */
    val monthGames = MutableStateFlow<List<CashbackGame>?>(null)

    fun onCashbackLoaded(sum: CashbackSum) {
        cashbackSum.value = sum
        cashbackState.value = if ((sum.sum ?: 0.0) > 0.0) CashbackState.CAN_PAY_OUT else CashbackState.NO_MONEY
    }

    fun onCashbackFailed(error: Throwable) {
        actions.tryEmit(error.message.orEmpty())
    }

    /** Reads the month's games again; a failure is told as a failed reading of the sum is. */
    fun loadMonthGames() {
        viewModelScope.launch {
            try {
                monthGames.value = interactor.monthGames()
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                onCashbackFailed(e)
            }
        }
    }

    /** Pays the sum out, then reads it again; a refusal, an HTTP error or a lost server keeps the sum shown. */
    fun payOut() {
        // Idle first, so a second refusal with the same text is still told and ends the progress.
        payOutState.value = PayOutCashBackState.Idle
        viewModelScope.launch {
            try {
                payCashbackUseCase(accountId())
                interactor.cashbackFlow().collect { onCashbackLoaded(it) }
                payOutState.value = PayOutCashBackState.Paid
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                // A refusal (ServerException), an HTTP error (retrofit's HttpException) or an unreachable server.
                payOutState.value = PayOutCashBackState.Failed(e.message.orEmpty())
            }
        }
    }
}

/** How the cashback screen is shown: as a tab's root it keeps the bottom bar. */
class CashbackParams(val showNavBar: Boolean)
