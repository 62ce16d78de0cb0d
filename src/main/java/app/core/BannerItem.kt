package app.core

import kotlinx.serialization.Serializable

/** A lobby banner or promotion; [url] is its page. */
@Serializable
data class BannerItem(val id: Int? = null, val title: String? = null, val imageUrl: String? = null, val deeplink: String? = null, val type: Int? = null, val url: String? = null)
