/*
 * Fills the bet screen's UI state from the round parameters when run as a suspend function on a
 * scope. If the current bet sum is zero, it first sets it to the minimum. It then decides whether
 * a return-half bonus applies. Finally it writes the amount, currency, flags and settings into
 * uiState in a single update.
 */
package app.core

import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class BetCoroutine(
    val viewModel: ErrorSink,
    val params: Params,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val betViewModel = viewModel

        // Only an exact 0.0 triggers the fallback, so every later getBetSumUseCase read here sees
        // at least the minimum when none was set.
        if (betViewModel.getBetSumUseCase() == 0.0) {
            betViewModel.setBetSumUseCase(betViewModel.getMinBetSumUseCase())
        }

        val lastBonusType = params.bonusType
        val betSum = params.betSum

        // A "return half" bonus applies when no sum was given, or when the last
        // round was lost or left undefined with exactly double the sum staked
        val returnHalf: Boolean
        if (lastBonusType == BetAvailability.RETURN_HALF && betSum <= 0.0) {
            returnHalf = true
        } else if (lastBonusType == BetAvailability.RETURN_HALF && betSum > 0.0) {
            // Worked case: betSum 5.0 becomes 10.0 when doubled through BigDecimal built from its
            // string form, so an UNDEFINED round qualifies only if the current bet sum is exactly
            // 10.0.
            val status = params.resultState
            returnHalf = status == GameState.LOSE ||
                    (status == GameState.UNDEFINED && betViewModel.getBetSumUseCase() ==
                            BigDecimal(betSum.toString()).multiply(BigDecimal(2)).toDouble())
        } else {
            returnHalf = false
        }

        betViewModel.uiState.update { current ->
            var amount = params.betSum
            // hasBetSum reflects the passed sum before any substitution, so it stays false even
            // when the amount is replaced below.
            val hasBetSum = amount > 0.0
            // With return-half and no given sum, the amount is half the current bet, e.g. 20.0
            // becomes 10.0.
            if (returnHalf && amount <= 0.0) {
                amount = betViewModel.getBetSumUseCase() / 2.0
            }
            current.copy(
                hasBetSum = hasBetSum,
                betSum = amount,
                currency = betViewModel.queryResolver.resolveQuery(),
                returnHalf = returnHalf,
                isFreeBet = params.isFreeBet,
                currentBetSum = betViewModel.getBetSumUseCase(),
                betModeEnabled = betViewModel.getGameSettingsUseCase().betMode == 1,
            )
        }
    }
}
