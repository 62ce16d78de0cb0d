package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The refill-account sheet's model ([RefillAccountDialog]): the player's active account, read from
 * the casino server, and the choice of another one. (pending/app/core/BalanceViewModel.java is
 * another class of this name.)
 */
class BalanceViewModel(private val repository: Repository2) : ViewModel() {

    val state = MutableStateFlow<BalanceInfo?>(null)

    init {
        viewModelScope.launch {
            val balances = repository.getBalances()
            // A saved id (over 0) that the server still lists wins; otherwise the first account,
            // the main one, becomes active and is saved.
            val saved = repository.getLastBalanceId().takeIf { it > 0 }?.let { id -> balances.find { it.id == id } }
            state.value = saved ?: balances.first().also { repository.saveLastBalanceId(it.id) }
        }
    }

    /** Makes the account [accountId] the active one, as the server holds it now, and remembers it. */
    fun selectAccount(accountId: Long) {
        viewModelScope.launch {
            val balance = repository.getBalances().find { it.id == accountId } ?: return@launch
            repository.saveLastBalanceId(balance.id)
            state.value = balance
        }
    }
}
