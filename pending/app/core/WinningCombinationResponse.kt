package app.core

/**
 * Both fields default to null, so a response may omit either one.
 */
@Serializable2
data class WinningCombinationResponse(
    val crystal: Int? = null,
    val winningCoordinates: List<Unit>? = null
)
