package app.core

import kotlinx.serialization.Serializable

/** The games preview banner. */
@Serializable
data class Banner(val imageUrl: String? = null, val deeplink: String? = null)
