package app.core

import kotlinx.serialization.Serializable

/**
 * Request body that carries only a tournament id (the enrolment's body, [TournamentApi.participate]).
 * The first-commit `ParticipateTournamentRequest.java` in pending/ is this Kotlin class as compiled (its
 * companion, masked constructor and serializer are the serialization plugin's), so it stays there.
 */
@Serializable
data class ParticipateTournamentRequest(val tournamentId: Long)
