/*
 * UI model that pairs auth history session items with a withUniqueKey flag.
 */
package app.core

data class AuthHistorySessionsListUiModel(
    val authHistorySessionItemModels: ItemModelList,
    val withUniqueKey: Boolean
): UiModel
