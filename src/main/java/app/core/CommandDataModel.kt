/*
 * Holds a serializable command type and variant id, and the one-argument constructor sets the type
 * to SelectVariantCommand.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class CommandDataModel(
    val type: String,
    val variantId: String
) {

    constructor(variantId: String) : this("SelectVariantCommand", variantId)
}
