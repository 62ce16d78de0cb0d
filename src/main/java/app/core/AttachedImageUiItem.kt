/*
 * Image UI item; two items match only when both are this type with equal paths.
 */
package app.core

data class AttachedImageUiItem(val path: String) : UiModel {
    override fun areItemsTheSame(oldItem: UiModel, newItem: UiModel): Boolean {
        return oldItem is AttachedImageUiItem && newItem is AttachedImageUiItem && oldItem.path == newItem.path
    }
}
