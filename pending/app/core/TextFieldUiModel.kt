/*
 * A text field row for a list diff: rows match by fieldName, match in content by full data-class
 * equality, and a changed row reports which of text and error changed.
 */
package app.core

data class TextFieldUiModel(
    val fieldName: FieldName,
    val text: Text,
    val hint: String,
    val required: Boolean,
    val error: Error,
) : UiModel {

    override fun areItemsTheSame(oldItem: UiModel, newItem: UiModel): Boolean {
        return oldItem is TextFieldUiModel && newItem is TextFieldUiModel && oldItem.fieldName == newItem.fieldName
    }

    override fun areContentsTheSame(oldItem: UiModel, newItem: UiModel): Boolean {
        return oldItem == newItem
    }

    /**
     * Returns null, meaning no partial payload, when either item is another type or when addChange
     * added nothing.
     */
    override fun getChangePayload(oldItem: UiModel, newItem: UiModel): MutableCollection<Any>? {
        if (oldItem is TextFieldUiModel && newItem is TextFieldUiModel) {
            val payloads = LinkedHashSet<Any>()
            SettingsFlags.addChange(payloads, oldItem.text, newItem.text)
            SettingsFlags.addChange(payloads, oldItem.error, newItem.error)
            if (payloads.isNotEmpty()) {
                return payloads
            }
        }
        return null
    }

}
