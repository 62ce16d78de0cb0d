/*
 * Serializable pair of type and variant id, each null when absent from the input.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class Command(val type: String? = null, val variantId: String? = null)
