package app.core

import kotlinx.serialization.Serializable

/** A games provider. */
@Serializable
data class BonusProduct(val id: Int? = null, val name: String? = null)
