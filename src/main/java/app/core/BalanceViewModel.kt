package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The refill-account sheet's model ([RefillAccountDialog]): the player's active account, read from
 * the casino server, and the choice of another one. (pending/app/core/BalanceViewModel.java is
 * another class of this name.)
 */
class BalanceViewModel(private val repository: Repository2, private val router: com.github.terrakok.cicerone.Router) : ViewModel() {

    val state = MutableStateFlow<BalanceInfo?>(null)

    /** All the player's accounts, as the sheet lists them. */
    val accounts = MutableStateFlow<List<BalanceInfo>>(emptyList())

    private val chosenAccounts = Channel<BalanceInfo>(Channel.BUFFERED)

    /** Each account the player chooses, handed to the sheet's caller, which makes it active (the home lobby once confirmed). */
    val chosen = chosenAccounts.receiveAsFlow()

    init {
        viewModelScope.launchSafe(CrashReporter.getInstance()::record) {
            val balances = repository.getBalances()
            accounts.value = balances
            // A saved id (over 0) that the server still lists wins; otherwise the first account,
            // the main one, becomes active and is saved.
            val saved = repository.getLastBalanceId().takeIf { it > 0 }?.let { id -> balances.find { it.id == id } }
            state.value = saved ?: balances.first().also { repository.saveLastBalanceId(it.id) }
        }
    }

    /** Hands back the account [accountId] as the server holds it now; the caller makes it active. */
    fun selectAccount(accountId: Long) {
        viewModelScope.launchSafe(CrashReporter.getInstance()::record) {
            val balance = repository.getBalances().find { it.id == accountId } ?: return@launchSafe
            state.value = balance
            chosenAccounts.send(balance)
        }
    }

    /** The refill button: the top-up form waits in pending/ (`WalletViewModel.kt`), so the sheet only closes. */
    fun showBalanceAdd(close: () -> Unit) = close()

    /** The add-wallet button opens the wallets screen (the sheet has closed already). */
    fun supplementAccountClick() = router.navigateTo(com.evvelio.wallet.navigation.WalletsScreen.WalletsScreen())
}
