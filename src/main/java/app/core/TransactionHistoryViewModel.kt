package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The transaction history screen's view model: the player's history from [repository], page by
 * page, and the filter panel's state.
 */
class TransactionHistoryViewModel(
    private val repository: TransactionHistoryRepository,
    val dispatchers: DispatcherProvider,
) : BaseViewModel() {
    val transactionHistoryState = MutableStateFlow<TransactionHistoryState>(InitialTransactionHistoryState)
    val filterHistoryState = MutableStateFlow(FilterHistoryState.INACTIVE)

    /** Loads the first page, or with [loadMore] the page after the items shown. */
    fun loadHistory(loadMore: Boolean) {
        val shown = (transactionHistoryState.value as? TransactionHistoryContent)?.items.takeIf { loadMore }.orEmpty()
        viewModelScope.launch {
            try {
                val page = withContext(dispatchers.io()) { repository.getHistory(shown.lastOrNull()?.id, PAGE_SIZE) }
                transactionHistoryState.value = TransactionHistoryContent(shown + page, page.size == PAGE_SIZE)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    fun handleError(error: Throwable) {
        transactionHistoryState.value = TransactionHistoryError(error.message.orEmpty())
    }

    fun switchFilterState() {
        filterHistoryState.value =
            if (filterHistoryState.value == FilterHistoryState.ACTIVE) FilterHistoryState.INACTIVE else FilterHistoryState.ACTIVE
    }

    private companion object {
        /** Items asked per page (a choice; no file names it). */
        const val PAGE_SIZE = 20
    }
}
