package app.core

import kotlinx.serialization.Serializable

/** A lobby banner. */
@Serializable
data class BannerItem(val id: Int? = null, val title: String? = null, val imageUrl: String? = null, val deeplink: String? = null, val type: Int? = null)
