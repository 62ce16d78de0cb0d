package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The wallets screen's model ([ComposeFragment]): the player's accounts as the casino server holds
 * them, the active one, and the account actions (make active, add a wallet, delete a wallet).
 * Written from the screen's calls: no file holds it.
 */
class AccountActionsViewModel(private val repository: Repository2) : ViewModel() {

    /** The player's accounts; the first is the main one, which cannot be deleted. */
    val accounts = MutableStateFlow<List<BalanceInfo>>(emptyList())

    /** The id of the active account (the one last chosen). */
    val activeId = MutableStateFlow(0L)

    init {
        reload()
    }

    private fun reload() {
        viewModelScope.launch {
            accounts.value = repository.getBalances()
            activeId.value = repository.getLastBalanceId()
        }
    }

    /** Makes [accountId] the active account. */
    fun makeActive(accountId: Long) {
        repository.saveLastBalanceId(accountId)
        activeId.value = accountId
    }

    /** Opens a further wallet and lists the accounts again. */
    fun addWallet() {
        viewModelScope.launch {
            repository.addWallet()
            reload()
        }
    }

    /** Deletes the wallet [accountId]; a deleted active wallet leaves the main account active. */
    fun deleteWallet(accountId: Long) {
        viewModelScope.launch {
            repository.deleteWallet(accountId)
            if (repository.getLastBalanceId() == accountId) repository.saveLastBalanceId(accounts.value.first().id)
            reload()
        }
    }
}
