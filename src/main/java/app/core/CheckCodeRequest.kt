package app.core

import kotlinx.serialization.Serializable

/** The confirmation code the user typed, for the send-code request [guid] it answers. */
@Serializable
data class CheckCodeRequest(val code: String, val guid: String)
