/*
 * Pairs a temporary token with the activation code types the user may choose.
 */
package app.core

data class ActivatePhoneModel(
    val temporaryToken: TemporaryToken,
    val activateCodeTypeAvailable: List<ActivationType2>,
)
