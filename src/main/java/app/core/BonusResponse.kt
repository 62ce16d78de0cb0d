package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Модель ответа для бонусов
 */
@Serializable
data class BonusResponse(
    @SerialName("Id") val id: Int? = null,
    @SerialName("Title") val title: String? = null,
    @SerialName("Description") val description: String? = null,
    @SerialName("IsDefaultBonus") val isDefaultBonus: Boolean? = null
)
