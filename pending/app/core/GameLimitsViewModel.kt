/*
 * Drives the game limits screen. Limits are loaded once on the io dispatcher when the view model
 * is created. Commands from gameStats are turned into UI events, and each bet type's current limit
 * is checked against the min and max providers. User edits are parsed and clamped, then queued to
 * the repository as LimitChangeEvent commands. Every UI event goes out through the channel behind
 * `events`.
 */
package app.core

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

class GameLimitsViewModel(
    navigator: Navigator,
    private val gameRepository: GameRepository,
    private val limitPolicy: LimitPolicy,
    private val commands: CommandSource,
    private val tokenProvider: QueryResolver,
    private val networkMonitor: NetworkMonitor,
    private val minLimitProvider: MinLimitProvider,
    private val maxLimitProvider: MaxLimitProvider,
    gameStats: GameStats,
    private val errorReporter: CoroutineRunner,
    private val gameInteractor: GameInteractor,
    private val currentLimitStore: CurrentLimitStore,
    private val dispatchers: DispatcherProvider,
    private val formatter: ErrorHandler5,
) : BasePresenter() {
    /**
     * This is a rendezvous channel: each send suspends until a collector of `events` receives the
     * event, and each event reaches only one collector.
     */
    private val commandFlow = Channel<LimitsUiEvent>()
    val events = commandFlow.receiveAsFlow()

    init {
        // Errors from a single command are reported and collection goes on; errors in the stream
        // itself are swallowed, which also ends that collection.
        gameStats.observeCommands()
            .onEach { command ->
                try {
                    handleCommand(command)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that cancelling viewModelScope stops the
                    // collection instead of being reported as a game error.
                    throw e
                } catch (e: Exception) {
                    handleGameError(e)
                }
            }
            .catch { }
            .launchIn(viewModelScope)
        // Load failures go to the same handler as command errors.
        CoroutineLauncher.launch(
            viewModelScope,
            onError = ::handleGameError,
            context = dispatchers.io(),
        ) {
            gameRepository.loadLimits()
        }
    }

    private suspend fun handleCommand(command: GameCommand) {
        when (command) {
            is LimitChangeEvent -> {
                val type = command.value
                val newValue = command.kind
                // The incoming value is raised to the type's default; for example, 5 with a
                // default of 10 becomes 10, while 25 stays 25.
                val minLimit = maxOf(newValue, limitPolicy.defaultValue(type))
                emit(LimitValueChanged(type = type, value = minLimit))
            }
            is ResetEvent -> emit(ResetCommand)
            is RequestEvent -> {
                // The currency is resolved once, so LimitsLoaded and CurrencyChanged carry the
                // same value.
                val currency = tokenProvider.resolveQuery()
                emit(
                    LimitsLoaded(
                        minLimit = minLimitProvider.minLimit(),
                        maxLimit = maxLimitProvider.maxLimit(),
                        currency = currency,
                    ),
                )
                emit(LimitsStatusChanged(isValid = allLimitsValid()))
                emit(CurrencyChanged(currency))
                // Validity and the displayed value are re-emitted for each of the three bet types.
                refreshLimit(BetType.FIRST)
                refreshLimit(BetType.SECOND)
                refreshLimit(BetType.THIRD)
            }
            else -> Unit
        }
    }

    private fun handleGameError(throwable: Throwable) {
        formatter.handle(throwable)
    }

    /**
     * Failures here are only printed and are not routed to handleGameError.
     */
    fun sendAction(action: GameAction) {
        CoroutineLauncher.launch(
            viewModelScope,
            onError = { error -> error.printStackTrace() },
            context = dispatchers.default(),
        ) {
            gameRepository.addCommand(action)
        }
    }

    /**
     * Returns true only when every bet type's stored limit lies within the inclusive range from
     * min to max.
     */
    fun allLimitsValid(): Boolean {
        for (type in BetType.values()) {
            val current = currentLimitStore.currentLimit(type)
            val min = minLimitProvider.minLimit()
            if (!(current <= maxLimitProvider.maxLimit()) || !(min <= current)) {
                return false
            }
        }
        return true
    }

    // Falls back to the default value when the text holds no digit
    fun parseLimit(type: BetType, text: String): Double {
        val defaultValue = limitPolicy.defaultValue(type)
        // With a default of 10: "abc" gives 10, "5" gives 10, "25" gives 25, and "1.2.3" gives 10
        // because it contains digits but is not a number.
        if (text.isEmpty() || !Regex("[0-9]").containsMatchIn(text)) {
            return defaultValue
        }
        return maxOf(defaultValue, text.toDoubleOrNull() ?: defaultValue)
    }

    fun refreshLimit(type: BetType) {
        val current = currentLimitStore.currentLimit(type)
        val min = minLimitProvider.minLimit()
        val max = maxLimitProvider.maxLimit()
        val isValid = current <= max && min <= current
        emit(LimitValidityChanged(type, isValid))
        // Validity is judged on the stored value before it is raised to the default for display.
        val value = maxOf(current, limitPolicy.defaultValue(type))
        emit(LimitValueChanged(type = type, value = value))
    }

    fun onLimitFocusChanged(type: BetType, hasFocus: Boolean, text: String) {
        emit(LimitFocusChanged(type, hasFocus))
        if (hasFocus) {
            // Only losing focus commits the edit; gaining focus just reports the focus change.
            return
        }
        var value = parseLimit(type, text)
        val min = minLimitProvider.minLimit()
        val max = maxLimitProvider.maxLimit()
        // With min 20, max 100 and default 10: "500" becomes 100, "15" becomes 20, and "50" is
        // kept.
        if (value > max) {
            value = max
        } else if (value < min) {
            value = maxOf(min, limitPolicy.defaultValue(type))
        }
        emit(LimitValueChanged(type = type, value = value))
        val command = LimitChangeEvent(type, value)
        CoroutineLauncher.launch(
            viewModelScope,
            onError = { error -> error.printStackTrace() },
            context = dispatchers.default(),
        ) {
            gameRepository.addCommand(command)
        }
        // Validity is recomputed from currentLimitStore, not from the value just emitted.
        emit(LimitsStatusChanged(isValid = allLimitsValid()))
    }

    /**
     * Unlike onLimitFocusChanged, this queues the parsed value without clamping it to min or max
     * and emits no UI event.
     */
    fun onLimitChanged(type: BetType, text: String) {
        val value = parseLimit(type, text)
        val command = LimitChangeEvent(type, value)
        CoroutineLauncher.launch(
            viewModelScope,
            onError = { error -> error.printStackTrace() },
            context = dispatchers.default(),
        ) {
            gameRepository.addCommand(command)
        }
    }

    /**
     * Each event is sent from its own coroutine, so the caller does not suspend even while nothing
     * collects `events`.
     */
    fun emit(event: LimitsUiEvent) {
        CoroutineLauncher.launch(viewModelScope, onError = { error -> error.printStackTrace() }) {
            commandFlow.send(event)
        }
    }
}
