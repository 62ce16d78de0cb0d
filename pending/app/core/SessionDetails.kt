package app.core

/**
 * Session identity plus start time in microseconds, as the Us suffix states.
 */
@Serializable2
data class SessionDetails(
    val sessionId: String,
    val firstSessionId: String,
    val sessionIndex: Int,
    val sessionStartTimestampUs: Long,
)
