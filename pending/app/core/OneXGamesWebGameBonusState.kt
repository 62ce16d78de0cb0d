/*
 * Holds whether a bonus is available, the active bonus and the bonus screen state.
 */
package app.core

data class OneXGamesWebGameBonusState(
    val bonusAvailable: Boolean,
    val activeBonus: BetData,
    val bonusScreenState: BonusScreenState,
)
