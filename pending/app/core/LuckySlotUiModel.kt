/*
 * A lucky slot spinner list item that is also its own diff callback, matched by a fixed id and
 * compared by its spinner model.
 */
package app.core

class LuckySlotUiModel(
    val luckySlotSpinnerUiModel: SpinnerUiModel
) : DiffItemCallback2() {

    val id: String = "LUCKY_SLOT_ID"

    override fun areItemsTheSame(
        oldItem: UiModel,
        newItem: UiModel
    ): Boolean {
        return when {
            // Every instance has the same constant id, so any two lucky slot items count as the
            // same item; any other pairing returns false.
            oldItem is LuckySlotUiModel && newItem is LuckySlotUiModel -> oldItem.id == newItem.id
            else -> false
        }
    }

    override fun areContentsTheSame(
        oldItem: UiModel,
        newItem: UiModel
    ): Boolean {
        // Goes through equals below, so with ids always equal, contents differ only when the
        // spinner models differ.
        return oldItem == newItem
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LuckySlotUiModel) return false
        return id == other.id && luckySlotSpinnerUiModel == other.luckySlotSpinnerUiModel
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // The header icon resource id is always 0.
        result = 31 * result + 0.hashCode()
        result = 31 * result + luckySlotSpinnerUiModel.hashCode()
        return result
    }

    override fun toString(): String {
        return "LuckySlotUiModel(id=$id, headerIconResId=0, luckySlotSpinnerUiModel=$luckySlotSpinnerUiModel)"
    }
}
