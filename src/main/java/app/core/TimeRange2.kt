package app.core

import kotlinx.serialization.Serializable

/** A time range and how often it repeats; all three fields are required. */
@Serializable
data class TimeRange2(
    val repeatCount: Int,
    val startTime: Long,
    val endTime: Long,
)
