package app.core

import kotlinx.serialization.Serializable

/**
 * Модель ответа для бонуса Фруктовый Взрыв
 */
@Serializable
data class FruitBlastBonusResponse(
    val desc: String? = null,
    val bonusType: BonusType? = null
)
