/*
 * View data for one cashback status level: drawable or image URL, title, value and label text
 * pairs for cashback, experience and coefficient, and an active flag.
 */
package app.core

import androidx.annotation.DrawableRes

data class DSAggregatorVipCashbackStatusItemUiModel(
    val id: Int,
    val level: CashbackStatus,
    @DrawableRes val statusDrawableRes: Int?,
    val statusImageUrl: String?,
    val statusTitle: String,
    val cashbackValue: String,
    val cashbackLabel: String,
    val experienceValue: String,
    val experienceLabel: String,
    val coefValue: String,
    val coefLabel: String,
    val isActive: Boolean
) : ViewData
