package app.core

import kotlinx.serialization.Serializable

/** A task status change: the task [id] of the app [appId] gets [status]; all three are required. */
@Serializable
data class TimeRange2(
    val appId: Int,
    val id: Long,
    val status: Long,
)
