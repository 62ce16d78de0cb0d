/*
 * Holds the display data for one auth session history row, keyed by its appGuid.
 */
package app.core

data class AuthSessionHistoryUiItemModel(
    val appGuid: String,
    val icon: Int,
    val currentAppGuid: Boolean,
    val titleText: String,
    val position: ItemPosition,
    val subTitleText: String
) : UiModel {

    override val key: String
        get() = appGuid
}
