package app.core

/**
 * The tournament field defaults to null when it is absent from the payload.
 */
@Serializable2
data class TournamentFullInfoResponse(
    val tournament: TournamentInfo? = null,
)
