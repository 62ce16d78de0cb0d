package app.core

import kotlinx.serialization.Serializable

/** Result of an account action; [guid] names a pending confirmation. */
@Serializable
data class AccountActionResult(val guid: String? = null, val message: String? = null)
