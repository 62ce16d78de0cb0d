/*
 * A list item for one balance entry, with the checks a list diff uses.
 */
package app.core

import app.core.UiModel

data class BalanceItemUiModel(
    val id: Long,
    val money: Double,
    val name: String,
    val currencySymbol: String,
    val promo: Boolean,
) : UiModel {
    /**
     * Two items are the same row when both are balance items with equal ids.
     */
    override fun areItemsTheSame(
        oldItem: UiModel,
        newItem: UiModel,
    ): Boolean = oldItem is BalanceItemUiModel && newItem is BalanceItemUiModel && oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: UiModel,
        newItem: UiModel,
    ): Boolean {
        // Data-class equality compares all five fields.
        return oldItem == newItem
    }
}
