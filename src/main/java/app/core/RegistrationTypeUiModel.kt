/*
 * UI model for one registration-type list item with a title, an icon and an optional tint. List
 * identity in areItemsTheSame uses only the registration type, while equals compares all four
 * fields. An item with the same type but a new title therefore counts as the same item with
 * changed content. getChangePayload always returns null.
 */
package app.core

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * Моде для значений типа регстрации
 */
data class RegistrationTypeUiModel(
    val registrationType: RegistrationType,
    val title: String,
    @DrawableRes val iconId: Int,
    @ColorRes val tintId: Int?
) : UiModel {
    override fun areItemsTheSame(oldItem: UiModel, newItem: UiModel): Boolean {
        return oldItem is RegistrationTypeUiModel && newItem is RegistrationTypeUiModel &&
            oldItem.registrationType == newItem.registrationType
    }

    override fun getChangePayload(oldItem: UiModel, newItem: UiModel): Collection<Any?>? {
        return null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is RegistrationTypeUiModel) return false

        if (registrationType != other.registrationType) return false
        if (title != other.title) return false
        if (iconId != other.iconId) return false
        if (tintId != other.tintId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = registrationType.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + iconId
        // A null tint contributes 0 to the hash, the same value a tint id of 0 gives.
        result = 31 * result + (tintId ?: 0)
        return result
    }
}
