/*
 * Acts as a flow collector that routes each emitted value by kind. Most kinds cast target to a
 * handler type and invoke it with the value. Kind 8 instead treats target as a
 * ResidentGameViewModel and the value as a game event, then updates state or starts guarded
 * background jobs. A kind paired with the wrong target type throws ClassCastException on the first
 * emission.
 */
package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update

class Job(
    val target: Any?,
    val kind: Int
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (target as Presenter).invoke(value)
            1 -> (target as ErrorStateCollector).invoke(value)
            2 -> (target as ErrorStateCollector).invoke(value)
            3 -> (target as ProfileFieldRequest).invoke(value)
            4 -> (target as ProfileFieldCallback).invoke(value)
            5 -> (target as ProfileFieldRequest).invoke(value)
            6 -> (target as ProfileFieldRequest).invoke(value)
            7 -> (target as ProfileFieldCallback).invoke(value)
            8 -> {
                // For kind 8, every value must be an AbstractEventBase.
                val event = value as AbstractEventBase
                val vm = target as ResidentGameViewModel
                val network = vm.network
                val scope = vm.coroutineScope
                when (event) {
                    is GameErrorEvent -> {
                        // This reload has no active-job guard, so each GameErrorEvent starts a new
                        // reload on the io context, and failures go to handleGameError.
                        vm.viewModelScope.launchCatching(
                            catchBlock = vm::handleGameError,
                            context = scope.io(),
                            tryBlock = { vm.reloadGame() }
                        )
                    }
                    is RefreshEvent -> {
                        // The count is read even when the active-job check below skips the
                        // refresh.
                        val count = vm.analytics.getBalance()
                        // The running job is checked on refreshJob, the new one is kept in balanceRefreshJob.
                        if (vm.refreshJob?.isActive != true) {
                            val isPaused = vm.gameState?.game?.isPaused ?: false
                            vm.setLoading(isLoading = false, isPaused = isPaused)
                            vm.balanceRefreshJob = vm.viewModelScope.launchCatching(
                                catchBlock = { vm.handleRefreshError(it) },
                                context = scope.io(),
                                tryBlock = { vm.refreshGame(count) }
                            )
                        }
                    }
                    is RetryEvent -> {
                        // While a retry is still active, further RetryEvents are dropped.
                        if (vm.retryJob?.isActive != true) {
                            vm.retryJob = vm.viewModelScope.launchCatching(
                                catchBlock = vm::handleGameError,
                                context = scope.io(),
                                tryBlock = { vm.retryGame() }
                            )
                        }
                    }
                    is ResetEvent, is ClearEvent -> {
                        // Reset and clear restore the defaults: fresh UI state, idle countdown,
                        // not refreshing, pendingAction -1, a no-op dismiss and not paused. Game
                        // info is reapplied when a gameState exists, and loading-off is posted
                        // last.
                        vm.uiState.update { ResidentGameUiState() }
                        vm.countdownState.update { IdleCountdown }
                        vm.isRefreshing.update { false }
                        vm.pendingAction = -1
                        vm.onDismiss = {}
                        vm.gameState?.let { vm.updateGameInfo(it) }
                        vm.isPaused = false
                        vm.postEffect(SetLoadingEvent(false))
                    }
                    is DismissEvent -> {
                        // After a reset or clear, this calls the empty lambda set there.
                        vm.onDismiss()
                    }
                    is AuthenticatedEvent -> {
                        // Loading is shown only when the network reports connected. Otherwise
                        // nothing changes.
                        if (network.status().isConnected()) {
                            val isPaused = vm.gameState?.game?.isPaused ?: false
                            vm.setLoading(isLoading = true, isPaused = isPaused)
                        }
                    }
                    is UnauthenticatedEvent, DefaultEmptyState -> {
                        // Ordinal 0 marks the active game as not loaded, records the debug key,
                        // closes the game and returns from emit. Ordinal 1 only clears loading.
                        // Any other ordinal does nothing.
                        when (network.status().ordinal) {
                            0 -> {
                                vm.sessionStore.session.state.isActiveGameLoaded = false
                                putDebugKey(false, "activeGameLoaded")
                                vm.gameCloser.close()
                                return
                            }
                            1 -> vm.setLoading(isLoading = false, isPaused = false)
                        }
                    }
                    is LoadGameEvent -> {
                        // While loadJob is active, no new load starts. Otherwise loadCurrentGame
                        // runs with retryCount 5 and retryDelay 5L, retrying only on the four
                        // listed exceptions. Errors go to handleLoadError, and onLoadFinished runs
                        // as the finally step.
                        if (vm.loadJob?.isActive != true) {
                            vm.loadJob = vm.viewModelScope.launchRetrying(
                                name = "ResidentGameViewModel.loadCurrentGame",
                                retryCount = 5,
                                retryDelay = 5L,
                                retryOn = listOf(
                                    ServerException::class.java,
                                    ConnectionException::class.java,
                                    RequestTimeoutException::class.java,
                                    UnexpectedResponseException::class.java
                                ),
                                block = { vm.loadCurrentGame() },
                                context = scope.io(),
                                onError = { vm.handleLoadError(it) },
                                onFinally = { vm.onLoadFinished() }
                            )
                        }
                    }
                    else -> {}
                }
            }
            9 -> (target as Processor).invoke(value)
            10 -> (target as ResourceRequest).invoke(value)
            11 -> (target as Processor).invoke(value)
            12 -> (target as Processor).invoke(value)
            13 -> (target as Dispatcher).invoke(value)
            14 -> (target as ResourceRequest).invoke(value)
            15 -> (target as Dispatcher).invoke(value)
            16 -> (target as Dispatcher).invoke(value)
            17 -> (target as Dispatcher).invoke(value)
            18 -> (target as EventHandler).invoke(value)
            19 -> (target as Observer).invoke(value)
            20 -> (target as Observer).invoke(value)
            21 -> (target as EventHandler).invoke(value)
            22 -> (target as Mapper).invoke(value)
            23 -> (target as EventHandler).invoke(value)
            24 -> (target as Loader).invoke(value)
            25 -> (target as Loader).invoke(value)
            26 -> (target as Loader).invoke(value)
            // Kinds 27 and 28, and any kind outside 0..28, all cast target to Collector.
            27 -> (target as Collector).invoke(value)
            28 -> (target as Collector).invoke(value)
            else -> (target as Collector).invoke(value)
        }
    }
}
