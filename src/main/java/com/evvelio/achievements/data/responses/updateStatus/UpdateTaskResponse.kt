/*
 * A serializable response whose success flag defaults to null when the field is absent.
 */
package com.evvelio.achievements.data.responses.updateStatus

import kotlinx.serialization.Serializable

@Serializable
data class UpdateTaskResponse(
    val success: Boolean? = null
)
