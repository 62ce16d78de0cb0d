package app.core

import kotlinx.serialization.Serializable

/** A sent or checked code: [guid] names the pending confirmation, [waitSeconds] the pause before a new code. */
@Serializable
data class CodeResponse(val guid: String? = null, val waitSeconds: Int? = null)
