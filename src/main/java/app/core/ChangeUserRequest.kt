package app.core

import kotlinx.serialization.Serializable

/** The profile fields to change. */
@Serializable
data class ChangeUserRequest(val data: Map<String, String>)
