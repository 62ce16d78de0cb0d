package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate

// Reduced: the first-commit GameViewModel3.java is whole in pending/. Left out, as their classes are held by
// no file (or by a built class of another meaning, CommandSource): the command stream it collects
// (CommandSource.commands, Feed, FlowTransform, SuspendEventDispatcher), commandBus, balanceStore, analytics,
// appSession, eventSource, errorStore, gameStore, messageStore, navigator, soundPlayer, timerStore; its round
// (resultStore, a BetRoundInteractor whose six inputs no file holds) is the scratch card's bet on the server.

/**
 * The scratch card game's view model: a start command plays a round on the server, and [state] holds the
 * round being played or its card (the field, its win lines, the win and the balance after it).
 */
class GameViewModel3(
    val scheduler: DispatcherProvider,
    val resultStore: ScratchCardRepository,
) : BaseViewModel() {

    /** Shown while a round is being played. */
    object Loading

    /** [InitialState], [Loading], or the last round's answer. */
    val state = MutableStateFlow<Any>(InitialState)

    /** The sum of each bet: no file gives the holder's bet panel, so it is a choice, the smallest bet. */
    val betSum = 1.0

    fun handleCommand(gameCommand: GameCommand) {
        // Commands run on the IO dispatcher; failures are routed to handleGameError.
        CoroutineLauncher.launchCatching(viewModelScope, ::handleGameError, null, scheduler.io()) {
            if (gameCommand is StartCommand &&
                state.getAndUpdate { Loading } != Loading
            ) {
                state.value = resultStore.makeBet(betSum)
            }
        }
    }

    /** A refused or failed round leaves the screen as it was before it. */
    fun handleGameError(error: Throwable) {
        state.value = resultStore.card ?: InitialState
    }
}
