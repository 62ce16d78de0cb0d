package app.core

import kotlinx.serialization.Serializable

/**
 * Модель ответа для бонусов
 */
@Serializable
data class BonusResponse(
    val id: Int? = null,
    val title: String? = null,
    val description: String? = null,
    val isDefaultBonus: Boolean? = null
)
