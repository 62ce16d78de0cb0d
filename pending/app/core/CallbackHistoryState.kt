/*
 * Screen state for callback history: the items, the content status, a loading flag and a request
 * awaiting deletion.
 */
package app.core

data class CallbackHistoryStateModel(
    val callbackHistory: List<CallbackHistoryItem>,
    val contentStatus: ContentStatus,
    val isLoading: Boolean,
    val requestModelToDelete: CallbackRequestModel?,
)
