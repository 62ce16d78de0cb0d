/*
 * Immutable record of cashback user data: experience progress, coefficient, VIP level, percent and
 * next cashback date.
 */
package app.core

data class CashbackUserInfoModel(
    val id: Int,
    val experience: Double,
    val experienceNextLevel: Double,
    val coefficient: Int,
    val vipCashbackLevel: VipCashbackLevel,
    val percent: String,
    val nextCashbackDate: Long,
    val show24: Boolean,
)
