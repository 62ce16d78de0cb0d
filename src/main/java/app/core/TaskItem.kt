package app.core

import kotlinx.serialization.Serializable

/** A daily task and how far the user got. */
@Serializable
data class TaskItem(val id: Long? = null, val title: String? = null, val progress: Int? = null, val goal: Int? = null, val status: Int? = null)
