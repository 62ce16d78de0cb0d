package app.core

data class AttachedImageUiItem(val path: String) : UiModel {
    /**
     * Identity is the path only, so items with the same path count as the same item.
     */
    override fun areItemsTheSame(uek1: UiModel, uek2: UiModel): Boolean {
        return uek1 is AttachedImageUiItem && uek2 is AttachedImageUiItem && uek1.path == uek2.path
    }
}
