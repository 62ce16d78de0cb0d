package app.core

/** What the transaction history screen shows. */
sealed interface TransactionHistoryState

/** Nothing loaded yet. */
object InitialTransactionHistoryState : TransactionHistoryState

/** The loaded items, newest first; [hasMore] while the last page came full. */
data class TransactionHistoryContent(val items: List<TransactHistoryItem>, val hasMore: Boolean) : TransactionHistoryState

/** Loading failed with [message]. */
data class TransactionHistoryError(val message: String) : TransactionHistoryState
