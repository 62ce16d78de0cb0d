/*
 * Describes one selectable chip for a diffing list. Items match by text and count as changed only
 * when selection or either icon differs, and exactly those differences come back as payloads.
 * hashCode and toString are written out by hand and mix fixed values in beside the seven
 * properties.
 */
package app.core

data class DsChipItemModel(
    val text: String,
    val leftIcon: LeftIcon,
    val rightIcon: RightIcon,
    val iconTint: IconTint,
    val selected: Boolean,
    val style: ChipStyle,
    val onSelectClick: (Any) -> Unit
) : DiffItem {

    override val viewType: ChipViewType = ChipViewType.DEFAULT_ITEM

    /**
     * Identity is the text alone, so two chips with the same label are the same item however else
     * they differ.
     */
    override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean =
        oldItem is DsChipItemModel && newItem is DsChipItemModel && oldItem.text == newItem.text

    /**
     * Returns null when either item is not a chip, otherwise a set that is empty when none of
     * selection, left icon or right icon differ.
     */
    override fun getChangePayload(oldItem: DiffItem, newItem: DiffItem): Collection<Any>? {
        if (oldItem is DsChipItemModel && newItem is DsChipItemModel) {
            // Insertion order is kept: toggling selection and swapping the left icon gives
            // SelectedChanged followed by LeftIconChanged.
            val payloads = LinkedHashSet<Any>()
            if (oldItem.selected != newItem.selected) {
                payloads.add(SelectedChanged(newItem.selected))
            }
            if (oldItem.leftIcon != newItem.leftIcon) {
                payloads.add(LeftIconChanged(newItem.leftIcon))
            }
            if (oldItem.rightIcon != newItem.rightIcon) {
                payloads.add(RightIconChanged(newItem.rightIcon))
            }
            return payloads
        }
        return null
    }

    /**
     * iconTint, style and onSelectClick are left out, so a chip whose only change is its tint
     * counts as unchanged.
     */
    override fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean =
        oldItem is DsChipItemModel && newItem is DsChipItemModel
                && oldItem.selected == newItem.selected
                && oldItem.leftIcon == newItem.leftIcon
                && oldItem.rightIcon == newItem.rightIcon

    /**
     * The data-class copy keeps every other property, the click callback included.
     */
    fun copyWithSelected(selected: Boolean): DsChipItemModel =
        copy(selected = selected)

    /**
     * Folds in all seven constructor properties, so chips equal under the generated data-class
     * equals also hash alike.
     */
    override fun hashCode(): Int {
        // Fixed terms cover the properties that always keep their default values.
        val textHash = text.hashCode() * 961
        val leftIconHash = (leftIcon.hashCode() + textHash) * 31
        val rightIconHash = (rightIcon.hashCode() + leftIconHash) * 31
        val selectedHash = HashHelper.combineBoolean(
            HashHelper.combineBoolean(
                HashHelper.combineBoolean((iconTint.hashCode() + rightIconHash) * 923521, 31, false),
                29791,
                false
            ),
            31,
            selected
        )
        val styleHash = (style.hashCode() + selectedHash) * 31
        val clickHash = FloatHashHelper.combineFloat((onSelectClick.hashCode() + styleHash) * 887503681, 0.0f, 31)
        return 0.0f.hashCode() + clickHash
    }

    /**
     * The fields the constructor does not take appear as fixed literals, so they always print as
     * null, false or 0.0.
     */
    override fun toString(): String =
        "DsChipItemModel(text=" + text + ", valueText=null, leftIcon=" + leftIcon + ", rightIcon=" + rightIcon +
                ", iconTint=" + iconTint +
                ", backgroundActiveColor=null, textActiveColor=null, textMaxLines=null, unlimitedLines=false, disable=false, counter=null, badge=null, selected=" +
                selected + ", style=" + style + ", onSelectClick=" + onSelectClick +
                ", backgroundDisabledColor=null, textDisabledColor=null, valueDisabledColor=null, leftIconDisabledTint=null, rightIconDisabledTint=null, leftIconRadius=0.0, rightIconRadius=0.0)"

}
