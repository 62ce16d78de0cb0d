package app.core

import kotlinx.serialization.Serializable

/** A rule text in the asked language. */
@Serializable
data class RuleTranslationResponse(val id: String? = null, val text: String? = null)
