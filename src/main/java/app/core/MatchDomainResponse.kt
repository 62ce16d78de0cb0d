package app.core

import kotlinx.serialization.Serializable

/** Whether the current domain matches the project's and geo. */
@Serializable
data class MatchDomainResponse(val matched: Boolean? = null, val domain: String? = null)
