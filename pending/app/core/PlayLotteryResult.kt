package app.core

/**
 * Result of one lottery play for a user.
 */
data class PlayLotteryResult(
    val userId: Long,
    val bonusBalance: Int,
    val rotationCount: Int, // Number of rotations
    val winPoints: Int, // Win points
    val winnings: List<Winning>, // Win list
)
