/*
 * Runs one of two suspend jobs chosen by kind. Kind 0 calls the stored block as a suspend function
 * of the scope and retries it after failures. Any other kind runs the lucky wheel result sequence.
 * Both block and argument are untyped and are cast for each mode, so callers must pass types that
 * match the kind.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class AlarmRetryCoroutine2(
    private val kind: Int,
    private val block: Any,
    private val argument: Any,
) {
    suspend fun run(scope: CoroutineScope) {
        if (kind == 0) {
            retryBlock(scope)
        } else {
            runWheelResult(block as WheelInfo, argument as LuckyWheelViewModel)
        }
    }

    // Retries the block up to three more times, 3 seconds apart, unless the error forbids it
    private suspend fun retryBlock(scope: CoroutineScope) {
        var attempt = 0
        var shouldRetry = false
        while (true) {
            try {
                ((block) as (suspend (CoroutineScope) -> Unit))(scope)
                return
            } catch (e: Exception) {
                val cause = e
                // A retry is refused when the exception is an ApiException2 whose code is true, or
                // once attempt reaches 3. With four calls in all, the fourth failure is rethrown.
                shouldRetry = ((if (cause !is ApiException2) false else cause.code) || attempt >= 3).not()
                println("ALARM1 from ${argument} // ${attempt + 1} retry // delay 3 sec")
                if (!shouldRetry) {
                    throw cause
                }
                attempt += 1
                delay(3000L)
            }
            // This is reached only after a failed call that is allowed to retry, because a success
            // returns above; a cancelled scope ends the loop without rethrowing.
            if (!(shouldRetry) || !(ScopeActiveChecker.isActive(scope))) {
                return
            }
        }
    }

    private suspend fun runWheelResult(wheel: WheelInfo, vm: LuckyWheelViewModel) {
        val betData = wheel.betData
        // This is false when betData is null or its availability is NOTHING.
        val hasBet = (if (betData != null) betData.availability else BetAvailability.NOTHING) != BetAvailability.NOTHING
        val prizeType = vm.imageLoader.load()
        val bonusFound = prizeType.any { it.type == PrizeKind.BONUS }
        vm.submitResult(hasBet)
        val stateFlow = vm.wheelUiState
        while (true) {
            val oldState = stateFlow.value
            // The compare-and-set loop rereads and retries so that a concurrent state update is
            // not overwritten.
            if (stateFlow.compareAndSet(oldState, WheelUiState.copyWith(oldState, null, null, 11))) {
                break
            }
        }
        delay(600L)
        vm.applyWheelState(SettingsTarget.RESULT, bonusFound)
        vm.showResultDialog(betData)
    }
}
