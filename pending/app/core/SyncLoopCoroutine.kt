/*
 * Refreshes a GameSession's bet state in one pass. It reads the player's balance and fetches
 * minimum and maximum bet rates for the current time and currency. It then updates the estimate
 * from server time and writes the limits, estimate and flags into betStateFlow while clearing
 * loading and error.
 */
package app.core

import kotlinx.coroutines.flow.update

class SyncLoopCoroutine(
    val owner: GameSession,
) {
    suspend fun run() {
        val session = owner
        // Falls back to fetchPlayerState when balance() returns null.
        val info = session.balance() ?: session.fetchPlayerState()
        val currencyCode = info.value
        val nowMillis = session.clock.now()
        val minValue = session.minBetProvider.fetchRate(nowMillis, currencyCode)
        val maxValue = session.maxBetProvider.fetchRate(nowMillis, currencyCode)
        // flagA marks a balance below the minimum or exactly zero, and it forces both flags below
        // to 1.
        val flagA = if (info.amount < minValue || info.amount == 0.0) 1 else 0
        val serverTime = session.serverTimeSource.current()
        val sampledEstimate = session.updateEstimate(serverTime)
        val latestInfo = session.fetchPlayerState()
        // For example, estimate 50, latest amount 40 and maxValue 100 give a cap of 40, so flagB
        // is 1.
        val flagB =
            if (sampledEstimate >= Math.min(latestInfo.amount, maxValue) || flagA != 0) {
                1
            } else {
                0
            }
        // flagC is set when the estimate does not exceed the minimum; for example, minValue 10 and
        // estimate 10 set it.
        val flagC =
            if (minValue >= sampledEstimate || flagA != 0) {
                1
            } else {
                0
            }
        val roundState = session.roundStateSource.load()
        session.setLoading(false)
        // Each reached and exceeded pair gets the same flag, and pending is reset to 0.
        session.betStateFlow.update { s ->
            s.copy(
                minimum = minValue,
                pending = 0.0,
                label = roundState,
                estimate = sampledEstimate,
                minReached = flagC != 0,
                maxReached = flagB != 0,
                maxExceeded = flagB != 0,
                minExceeded = flagC != 0,
                isLoading = false,
                hasError = false,
                isLoaded = true,
            )
        }
    }
}
