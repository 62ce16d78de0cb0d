/*
 * Account screen snapshot: shimmer flag, authorization, header, and the button and section item
 * lists.
 */
package app.core

data class AccountUiState(
    val showShimmer: Boolean,
    val authorized: Boolean,
    val headerUiModel: AccountHeaderUiModel,
    val accountButtons: MutableItemList,
    val sectionsList: MutableItemList
)
