/*
 * Serializable command with optional type and variant id; the one-argument constructor fixes the
 * type to "SelectVariantCommand".
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class VariantCommand(
    val type: String? = null,
    val variantId: String? = null,
) : CommandMarker {

    constructor(variantId: String) : this("SelectVariantCommand", variantId)

    override fun toString(): String = "Command(type=$type, variantId=$variantId)"
}
