/*
 * Holds a guid, a token, the current activation type and all offered types.
 */
package app.core

data class AuthorizationCredentialsModel(
    val guid: String,
    val token: String,
    val activationType: ActivationType,
    val activationTypes: List<ActivationType>
)
