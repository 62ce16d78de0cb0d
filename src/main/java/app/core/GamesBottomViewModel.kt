package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The mini-games section's view model, written from what [GamesBottomCategoryFragment] calls (no
 * file holds it): [state] is the account the player plays on in the section, read from the server
 * each time the screen starts ([loadBalance]). No file sends the section's [events].
 */
class GamesBottomViewModel(
    private val balanceRepository: Repository2,
    private val dispatchers: DispatcherProvider,
) : BaseViewModel() {

    val events = EventChannel()

    private val balance = MutableStateFlow<BalanceInfo?>(null)

    val state: StateFlow<BalanceInfo?> = balance

    /** Reads the player's accounts: the chosen one, else the first (as the home lobby does). */
    fun loadBalance() {
        viewModelScope.launchSafe({ CrashReporter.getInstance().record(it) }, null, dispatchers.io()) {
            balance.value = balanceRepository.getActiveBalance()
        }
    }
}
