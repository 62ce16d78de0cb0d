/*
 * Serializable registration field description; every property defaults to null, so any of them may
 * be missing from the decoded payload.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class RegistrationFieldResponse(
    val key: RegistrationFieldKeyType? = null,
    val isRequired: Boolean? = null,
    val isHidden: Boolean? = null,
    val rulesResponse: RulesResponse? = null
)
