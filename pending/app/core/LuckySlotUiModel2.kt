/*
 * A list item wrapping a spinner model under a fixed slot id, which also serves as the diff
 * callback that compares items by id and contents.
 */
package app.core

/**
 * UI модель "Счастливого слота" со спиннером.
 *
 * @property slotId Идентификатор слота (всегда "LUCKY_SLOT_ID").
 * @property spinnerUiModel UI-модель спиннера.
 */
class LuckySlotUiModel2(val spinnerUiModel: SpinnerUiModel) : DiffItemCallback2() {
    val slotId: String = "LUCKY_SLOT_ID"

    /**
     * If either item lacks an id, the two are treated as different items, which causes a full
     * rebind.
     */
    override fun areItemsTheSame(oldItem: UiModel, newItem: UiModel): Boolean {
        if (oldItem is IdentifiedUiModel && newItem is IdentifiedUiModel) {
            return oldItem.id == newItem.id
        }
        return false
    }

    override fun areContentsTheSame(oldItem: UiModel, newItem: UiModel): Boolean =
        Strings.compareContents(oldItem, newItem, oldItem, newItem)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LuckySlotUiModel2) return false
        // slotId is the same constant in every instance, so equality in practice depends only on
        // spinnerUiModel.
        return slotId == other.slotId && spinnerUiModel == other.spinnerUiModel
    }

    /**
     * The hash is built from the same two fields as equals, so equal models always hash alike.
     */
    override fun hashCode(): Int = slotId.hashCode() * 31 + spinnerUiModel.hashCode()

    override fun toString(): String =
        "LuckySlotUiModel(id=" + slotId + ", luckySlotSpinnerUiModel=" + spinnerUiModel + ")"
}
