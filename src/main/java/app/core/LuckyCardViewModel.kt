package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The lucky card game's view model (no file held it; written from what LuckyCardFragment,
 * LuckyCardAction and the card click in ClickHandler2 call): the player bets on a suit or a colour,
 * the server draws and answers the win and the new balance.
 */
class LuckyCardViewModel(
    private val repository: LuckyCardRepository,
    val connectionState: ConnectivityState,
    val dispatchers: DispatcherProvider,
) : ViewModel() {
    /** The card the player bet on last. */
    val cardState = MutableStateFlow<CardSuitCode?>(null)
    /** The cards can be chosen while no round is being played. */
    val choiceEnabled = MutableStateFlow(true)
    /** The last round's answer: the bet, the win and the balance after it. */
    val resultState = MutableStateFlow<LuckyCardGameResult?>(null)
    /** The server's text when a round was refused or failed. */
    val errorState = MutableStateFlow<String?>(null)
    var gameJob: Job? = null
    /** Asks the screen to close; no file tells what game event sends it, so nothing sends on it yet. */
    val closeEvents = MutableSharedFlow<Unit>()
    /** The sum bet on each card choice: no file gives the holder's bet panel, so it is a choice, the smallest bet. */
    val betSum = 1.0

    /** A card chosen on the screen: a round on it with [betSum]. */
    fun onChoice(card: CardSuitCode) = onCardClicked(card, betSum)

    /**
     * A card click: offline no game request is made; a new round starts only when none is running,
     * so repeated taps during a request are ignored.
     */
    fun onCardClicked(card: CardSuitCode, bet: Double) {
        if (!connectionState.isConnected()) return
        val job = gameJob
        if (job == null || !job.isActive) {
            gameJob = CoroutineLauncher.launchCatching(viewModelScope, ::handleGameError, null, dispatchers.io()) {
                choiceEnabled.value = false
                errorState.value = null
                cardState.value = card
                resultState.value = repository.makeBet(card, bet)
                choiceEnabled.value = true
            }
        }
    }

    fun handleGameError(throwable: Throwable) {
        errorState.value = throwable.message
        choiceEnabled.value = true
    }
}
