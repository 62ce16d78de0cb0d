/*
 * Runs one of six balance and game-launch steps for GamePresenter, with index choosing the step.
 * Each step reads and writes the presenter's shared state. Steps that fetch an account copy its
 * balance into balanceStore and the store's state flow, then call refresh. The others choose which
 * event to send or which route to open. Index 0 reloads the account, 1 and 2 check whether the
 * game is available, 3 runs a balance check, 4 checks restriction off the calling dispatcher, and
 * any other index loads the balance for the current game or the demo.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// Coroutine body launched by GamePresenter; index selects which balance or game-start step runs.
class BalanceSyncCoroutine(
    val viewModel: GamePresenter,
    val index: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            0 -> {
                // Reload the account and publish its balance
                val ts = viewModel.accountLoader.load()
                // The balance goes into balanceStore before the state flow, so both hold the same
                // value by the time refresh runs.
                viewModel.balanceStore.set(ts.balance)
                viewModel.store.state.update { it.copy(balance = ts.balance) }
                viewModel.refresh()
            }
            1 -> {
                // Only the load status is used here; the loaded balance is not stored or
                // published.
                val ts = viewModel.gameAccountLoader.load(viewModel.currentState().gameId)
                if (ts.status.isSuccess()) {
                    viewModel.sendEvent(PlayEvent)
                } else {
                    viewModel.onGameUnavailable()
                }
            }
            2 -> {
                // Readiness is computed once, and an aggregated balance wins over a connected one.
                // A balance with both flags set yields AggregatorPlayEvent. A failed load, or
                // neither flag set, refreshes instead of starting play.
                val ready = viewModel.gameAccountLoader.load(viewModel.currentState().gameId).status.isSuccess()
                if (ready && viewModel.currentState().balance.isAggregated) {
                    viewModel.sendEvent(AggregatorPlayEvent)
                } else if (ready && viewModel.currentState().balance.isConnected) {
                    viewModel.sendEvent(PlayEvent)
                } else {
                    viewModel.refresh()
                }
            }
            3 -> {
                val result = viewModel.balanceChecker.check(
                    viewModel.currentState().balance.id,
                    viewModel.currentState().balance.isAggregated,
                )
                // DENIED, INSUFFICIENT and AGGREGATOR map straight to events, and
                // AGGREGATOR_WARNING has its own branch. Any other result refreshes the account
                // and republishes its balance.
                when (result) {
                    BalanceCheckResults.DENIED -> viewModel.sendEvent(AccessDeniedEvent)
                    BalanceCheckResults.INSUFFICIENT -> viewModel.sendEvent(InsufficientBalanceEvent)
                    BalanceCheckResults.AGGREGATOR_WARNING -> {
                        // The warning is shown once; afterwards the route is opened directly
                        val storage = viewModel.aggregatorWarningReader.settings.storage
                        // A missing key reads as true, so the first warning result shows the
                        // dialog and clears the flag for later checks.
                        if (storage.prefs().getBoolean("USER_AGGREGATOR_BALANCE_WARNING", true)) {
                            viewModel.aggregatorWarningWriter.settings.storage.putBoolean("USER_AGGREGATOR_BALANCE_WARNING", false)
                            viewModel.sendEvent(AggregatorWarningEvent)
                        } else {
                            val router = viewModel.routerHolder.router()
                            // Commands already pending for this router run first and the top-up
                            // push runs last, all in list order.
                            val commands = pendingCommands(router)
                            commands.add(RouteCommand(TopUpScreen, PushMode))
                            for (command in commands) {
                                router.execute(command.screen, command.mode)
                            }
                        }
                    }
                    BalanceCheckResults.AGGREGATOR -> viewModel.sendEvent(AggregatorPlayEvent)
                    else -> {
                        val ts = viewModel.accountRefresher.refresh()
                        viewModel.balanceStore.set(ts.balance)
                        viewModel.store.state.update { it.copy(balance = ts.balance) }
                        viewModel.refresh()
                    }
                }
            }
            4 -> {
                val restriction = viewModel.gameRestriction
                // The restriction check runs on the IO dispatcher supplied by the restriction
                // object, then resumes here to send the event.
                val restricted = withContext(restriction.dispatchers.io()) { restriction.isRestricted() }
                if (restricted) {
                    viewModel.sendEvent(RestrictedEvent)
                } else {
                    viewModel.sendEvent(OpenGameEvent(viewModel.currentState().gameId, viewModel.currentState().gameMode))
                }
            }
            else -> {
                val ts: BalanceInfo
                // Only a demo with gameId 0 refreshes the general account and stores it. Any other
                // combination loads the game account and leaves balanceStore untouched.
                if (viewModel.currentState().gameId == 0L && viewModel.currentState().isDemo) {
                    ts = viewModel.accountRefresher.refresh()
                    viewModel.balanceStore.set(ts.balance)
                } else {
                    ts = viewModel.gameAccountLoader.load(viewModel.currentState().gameId)
                }
                viewModel.store.state.update { it.copy(balance = ts.balance) }
                viewModel.refresh()
            }
        }
    }
}
