package com.evvelio.achievements.data.responses.updateStatus

import app.core.Serializable2

/**
 * Every field defaults to null, so a body without it still parses.
 */
@Serializable2
data class UpdateTaskResponse(
    val success: Boolean? = null
)
