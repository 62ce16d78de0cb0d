package app.core

import kotlinx.serialization.Serializable

/** The user's daily tasks. */
@Serializable
data class TasksResponse(val tasks: List<TaskItem>? = null)
