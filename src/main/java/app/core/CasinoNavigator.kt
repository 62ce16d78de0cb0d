package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.xslots.client.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The gifts and bonuses screen's view model: the player's bonuses, taking or refusing one from the
 * list, and promo code activation, all through [repository].
 */
class CasinoNavigator(
    private val repository: BonusRepository,
    private val lottieConfigurator: LottieConfigurator,
) : ViewModel() {
    var loadJob: Job? = null
    val bonusesFlow = MutableStateFlow<LoadStateGetAllBonuses>(LoadStateGetAllBonuses.Initial)
    val usePromoFlow = MutableStateFlow<LoadStateUsePromocode>(LoadStateUsePromocode.Initial)
    private val bonusActions = Channel<BonusAction>(Channel.UNLIMITED)
    val bonusActionFlow = bonusActions.receiveAsFlow()
    private val messages = Channel<String>(Channel.UNLIMITED)
    val messageFlow = messages.receiveAsFlow()

    /** The bonus whose refusal waits for the user's confirmation. */
    private var bonusToDelete = 0L

    fun loadBonuses() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            bonusesFlow.value = LoadStateGetAllBonuses.Loading
            bonusesFlow.value = try {
                LoadStateGetAllBonuses.Success(repository.getBonuses(0, true))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                LoadStateGetAllBonuses.Error(lottieConfigurator.createConfig(EmptyStateType.ERROR, R.string.data_retrieval_error))
            }
        }
    }

    /** A bonus card's button: [GameListAction.DELETE] asks for confirmation, [GameListAction.BONUS_ACTIVATE] takes it. */
    fun onBonusAction(action: GameListAction, bonusId: Long) {
        when (action) {
            GameListAction.DELETE -> {
                bonusToDelete = bonusId
                bonusActions.trySend(BonusAction.ConfirmDelete)
            }
            GameListAction.BONUS_ACTIVATE -> changeStatus(bonusId, BonusRepository.STATUS_TAKEN)
            else -> Unit
        }
    }

    fun onDeleteBonusConfirmed() {
        changeStatus(bonusToDelete, BonusRepository.STATUS_REFUSED)
    }

    private fun changeStatus(bonusId: Long, status: Int) {
        viewModelScope.launch {
            try {
                repository.changeStatus(bonusId, status)
                bonusActions.send(BonusAction.Refresh)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                messages.send(e.message.orEmpty())
            }
        }
    }

    /** A refused code shows the server's message; an HTTP error or an unreachable server is told as a refusal is. */
    fun activatePromocode(promocode: String) {
        viewModelScope.launch {
            try {
                usePromoFlow.value = LoadStateUsePromocode.Success(repository.usePromocode(promocode))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A refusal (ServerException), an HTTP error (retrofit's HttpException) or an unreachable server.
                usePromoFlow.value = LoadStateUsePromocode.Error(e.message.orEmpty())
                messages.send(e.message.orEmpty())
            }
        }
    }
}
