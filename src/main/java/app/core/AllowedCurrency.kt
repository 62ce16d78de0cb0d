package app.core

import kotlinx.serialization.Serializable

/** A currency the user may register with. */
@Serializable
data class AllowedCurrency(val id: Int? = null, val code: String? = null, val name: String? = null)
