package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A task a game screen launches in its view model's scope (no file held it; written from its caller and the
 * first-commit body of kind 24 in SuspendWorker): kind 24, on the scratch card screen's resume, shows again the
 * card of the last round when the round has a result.
 */
class GameScopeTask(
    private val viewModel: GameViewModel3,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 24) {
            val card = viewModel.resultStore.card
            if (card != null && card.gameStatus != GameResult3.EMPTY) viewModel.state.value = card
        }
    }
}
