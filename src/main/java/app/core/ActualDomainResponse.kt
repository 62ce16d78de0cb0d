package app.core

import kotlinx.serialization.Serializable

/** The mirror domain to use. */
@Serializable
data class ActualDomainResponse(val domain: String? = null)
