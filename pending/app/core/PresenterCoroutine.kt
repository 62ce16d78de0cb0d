/*
 * A suspend lambda for the web game view model whose caseIndex picks one of three bodies. Case 0
 * starts a game: it deactivates controls, sets a router, loads and stores the balance, starts
 * observing events and launches. Case 1 runs a web view task on the holder's main dispatcher. Any
 * other index runs a state task through paramsStorage.runExclusive.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class PresenterCoroutine(
    val presenter: WebGameViewModel,
    val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                // The cast assumes the holder's flow is a MutableStateFlow of WebGameState; any
                // other type throws ClassCastException here.
                @Suppress("UNCHECKED_CAST")
                val currentState = presenter.stateHolder.stateFlow as MutableStateFlow<WebGameState>

                currentState.update { it.copy(controls = it.controls.copy(isActive = false)) }

                val screen = WebGameScreen(false, (presenter.currentState() as WebGameState).gameConfig.source)
                presenter.setRouter(screen.createRouter(presenter.webGameRouterFactory.get()))

                // The balance is stored before launch, so the launch call below reads the id of
                // the balance that was just loaded.
                val balanceResult = presenter.getBalanceUseCase.get().load()

                currentState.update { it.copy(split = it.split.copy(balance = balanceResult)) }

                presenter.onBalanceReady()
                presenter.observeGameEvents()

                // The router passed here is the one set a few lines above.
                presenter.launchGameUC.get().launch(
                    presenter.getRouter,
                    true,
                    (presenter.currentState() as WebGameState).split.balance.id
                )
            }

            1 -> {
                val holder = (presenter.currentState() as WebGameState).webViewHolder

                // With no holder in the current state, case 1 does nothing.
                if (holder != null) {
                    withContext(holder.dispatchers.main(), WebViewHolderTask(holder, 12))
                }
            }

            else -> {
                presenter.paramsStorage.runExclusive(WebGameStateTask(presenter, 0))
            }
        }
    }

}
