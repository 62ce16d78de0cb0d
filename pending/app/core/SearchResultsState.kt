/*
 * Search screen snapshot: loading flag, results, query, selected task, sheet and dialog
 * visibility, error text and empty-state config.
 */
package app.core

data class SearchResultsState(
    val loading: Boolean,
    val searchResults: List<Any>,
    val searchQuery: String,
    val selectedTask: PageInfo?,
    val taskBottomSheetShow: Boolean,
    val taskReplaceConfirmDialogShow: Boolean,
    val errorMessage: String,
    val lottieConfig: EmptyStateModel
)
