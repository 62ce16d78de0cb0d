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
    private val bonusRepository: BonusRepository,
    val dispatchers: DispatcherProvider,
    val settingsProvider: HistorySettingsProvider,
    val screenParams: TransactionHistoryScreenParams,
) : BaseViewModel() {
    val transactionHistoryState = MutableStateFlow<TransactionHistoryState>(InitialTransactionHistoryState)
    val bonusesHistoryState = MutableStateFlow<BonusesHistoryState>(InitialBonusesHistoryState)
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

    /** Loads the player's bonuses (the bonus history); the caller catches failures. */
    suspend fun loadBonusesHistory() {
        bonusesHistoryState.value = BonusesHistoryContent(bonusRepository.getBonuses(0, true))
    }

    /** The [LoadMoreHistory] row loads the next page; other rows do nothing. */
    fun onItemClick(item: Any) {
        if (item == LoadMoreHistory) loadHistory(true)
    }

    /** Closes the filter panel and loads the history again from the first page. */
    fun applyFilter() {
        filterHistoryState.value = FilterHistoryState.INACTIVE
        loadHistory(false)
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
