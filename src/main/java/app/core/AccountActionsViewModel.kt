package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import com.xslots.client.R

/**
 * The wallets screen's model ([ComposeFragment]): the player's accounts as the casino server holds
 * them, the active one, and the account actions (make active once the player confirms, add a wallet, open an account's actions
 * sheet, delete a wallet once the player confirms).
 * Written from the screen's calls: no file holds it.
 */
class AccountActionsViewModel(private val repository: Repository2, private val resources: ResourceProvider) : ViewModel() {

    /** The player's accounts; the first is the main one, which cannot be deleted. */
    val accounts = MutableStateFlow<List<BalanceInfo>>(emptyList())

    /** Whether [accountId] is the main account (the first the server lists). */
    fun isMainAccount(accountId: Long) = accounts.value.first().id == accountId

    /** The id of the active account (the one last chosen). */
    val activeId = MutableStateFlow(0L)

    /** The dialog the screen is to show ([ShowAccountActionsDialog], [ConfirmDialogEvent], [ShowChangeBalanceDialog]); null once handled. */
    val dialogEvent = MutableStateFlow<DialogEvent2?>(null)

    /** The wallet whose delete waits for the player's confirmation. */
    private var itemToDelete: BalanceInfo? = null

    init {
        reload()
    }

    private fun reload() {
        viewModelScope.launchSafe(CrashReporter.getInstance()::record) {
            accounts.value = repository.getBalances()
            activeId.value = repository.getLastBalanceId()
        }
    }

    /** A click on [account]: the player is asked to confirm making it the active account. */
    fun changeRequested(account: BalanceInfo) {
        dialogEvent.value = ShowChangeBalanceDialog(AccountInfo(account.id, account.money))
    }

    /** Makes [accountId] the active account. */
    fun makeActive(accountId: Long) {
        repository.saveLastBalanceId(accountId)
        activeId.value = accountId
    }

    /** Opens a further wallet and lists the accounts again. */
    fun addWallet() {
        viewModelScope.launchSafe(CrashReporter.getInstance()::record) {
            repository.addWallet()
            reload()
        }
    }

    /** Opens the actions sheet of [account]. */
    fun openAccountActions(account: BalanceInfo) {
        dialogEvent.value = ShowAccountActionsDialog(AccountInfo(account.id, account.money, account.currency))
    }

    /** The screen has shown [dialogEvent]. */
    fun eventConsumed() {
        dialogEvent.value = null
    }

    /**
     * The actions sheet asks to delete [accountId]: the player is asked to confirm, told of the money
     * still on it and, when it is the active account, that the main account becomes active.
     */
    fun deleteRequested(accountId: Long) {
        val item = accounts.value.firstOrNull { it.id == accountId } ?: return
        itemToDelete = item
        val message = buildString {
            if (item.money > 0) append(resources.getString(R.string.multiaccount_del_balance_confirm_money, item.money, item.currency)).append(". ")
            if (activeId.value == item.id) append(resources.getString(R.string.account_delete_warning, accounts.value.first().id)).append(". ")
            append(resources.getString(R.string.multiaccount_del_balance_confirm))
        }
        dialogEvent.value = ConfirmDialogEvent(message)
    }

    /** The player confirmed: the wallet asked about is deleted. */
    fun deleteConfirmed() {
        itemToDelete?.let { deleteWallet(it.id) }
        itemToDelete = null
    }

    /** Deletes the wallet [accountId]; a deleted active wallet leaves the main account active. */
    fun deleteWallet(accountId: Long) {
        viewModelScope.launchSafe(CrashReporter.getInstance()::record) {
            repository.deleteWallet(accountId)
            if (repository.getLastBalanceId() == accountId) repository.saveLastBalanceId(accounts.value.first().id)
            reload()
        }
    }
}
