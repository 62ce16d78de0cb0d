/*
 * Serializable set of optional buttons; each defaults to null, so any button missing from the
 * decoded input is simply absent.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class ButtonsResponse(
    val excludedButton: ButtonModel? = null,
    val participateButton: ButtonModel? = null,
    val participateThroughProviderButton: ButtonModel? = null,
    val rulesButton: ButtonModel? = null,
    val youAlreadyParticipatingButton: ButtonModel? = null,
    val detailsButton: ButtonModel? = null,
)
