/*
 * Serializable payment conditions; a missing wager decodes to null.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class ConditionsPaymentResponse(
    val wager: Int? = null
) {

    override fun toString(): String {
        return "ConditionsPaymentResponse(wager=$wager)"
    }
}
