package app.core

/** The gifts screen's bonus list: loading, the player's bonuses, or the error placeholder. */
sealed interface LoadStateGetAllBonuses {
    data object Initial : LoadStateGetAllBonuses
    data object Loading : LoadStateGetAllBonuses
    data class Success(val bonuses: List<BetData>) : LoadStateGetAllBonuses
    data class Error(val config: LottieConfig) : LoadStateGetAllBonuses
}
