/*
 * Task payload for kotlinx.serialization in which every field is nullable with a null default, so
 * a key missing from the input decodes to null instead of failing.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class TaskResponse(
    val secondsToStart: Long? = null,
    val secondsToEnd: Long? = null,
    val dtStart: String? = null,
    val dtEnd: String? = null,
    val dtPlayerStart: String? = null,
    val dtPlayerCompleted: String? = null,
    val id: Long? = null,
    val name: String? = null,
    val kind: Int? = null,
    val type: Int? = null,
    val percentCompleted: Double? = null,
    val status: Int? = null,
    val conditions: List<TaskConditionResponse>? = null,
    val prizes: List<TaskPrizeResponse>? = null,
)
