package app.core

import kotlinx.serialization.Serializable

/** A banner type and its title. */
@Serializable
data class BannerType(val id: Int? = null, val title: String? = null)
