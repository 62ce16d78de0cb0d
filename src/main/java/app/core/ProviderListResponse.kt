package app.core

import kotlinx.serialization.Serializable

/** The player's bonuses. */
@Serializable
data class ProviderListResponse(val bonuses: List<BonusItemResponse>? = null)
