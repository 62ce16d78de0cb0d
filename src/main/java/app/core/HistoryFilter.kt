package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the transaction history screen's view model ([TransactionHistoryViewModel]) from the root graph. */
class HistoryFilter(private val graph: AppComponent) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        TransactionHistoryViewModel(
            graph.transactionHistoryRepository, graph.bonusRepository, graph.dispatchers, graph.historySettingsProvider,
            TransactionHistoryScreenParams(filterActive = false),
        ) as T
}
