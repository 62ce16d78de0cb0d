/*
 * Builds balance-warning flags from a cached balance (fetched if absent), a rate for the current
 * time and account, an adjusted threshold and a limit. It then clears refreshing and writes the
 * results into the shared state flow.
 */
package app.core

import kotlinx.coroutines.flow.update

class BalanceRefreshLoop(private val source: PreviewDataSource) {

    suspend fun run() {
        val gameConfig = source.gameConfig
        val accountInfo = source.balanceProvider.current() ?: source.fetchBalance()
        val aiKey = gameConfig.timeSource.now()
        val thresholdRate = source.valueCalculator.fetchRate(aiKey, accountInfo.accountId)
        // A zero balance always counts as below threshold, even when the rate is 0.0.
        val balanceBelowThreshold =
            accountInfo.balance < thresholdRate || accountInfo.balance == 0.0

        // Fast mode with the remote fallback flag uses the fixed fallback limit; otherwise the
        // base value passes through adjustedValue.
        val adjustedThreshold = if (gameConfig.isFastMode && source.featureFlags.remote.settings.fallbackLimitEnabled) {
            source.fallbackLimit
        } else {
            val baseThreshold = source.thresholdProvider.baseValue()
            source.adjustedValue(baseThreshold)
        }

        // A fresh fetch, separate from the possibly cached accountInfo above.
        val remainingBalance = source.fetchBalance().balance
        val minimumRequired = source.limitProvider.getLimit(aiKey, accountInfo.accountId)
        // Example: threshold 50, remaining 80, minimum 40 gives 50 >= 40, so true.
        val shouldShowSufficient = adjustedThreshold >= minOf(remainingBalance, minimumRequired) || balanceBelowThreshold
        val shouldLowBalanceWarning = thresholdRate >= adjustedThreshold || balanceBelowThreshold
        val formattedBalance = source.queryResolver.resolveQuery()

        source.setRefreshing(false)
        source.state.update { current ->
            BalanceState.update(
                current,
                thresholdRate, 0.0, formattedBalance, adjustedThreshold,
                shouldLowBalanceWarning, shouldShowSufficient, shouldShowSufficient,
                shouldLowBalanceWarning, false, false, true
            )
        }
    }
}
