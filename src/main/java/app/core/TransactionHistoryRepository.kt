package app.core

/**
 * The signed-in player's account history (payments and bets) on the casino server
 * ([TransactHistoryApi]), newest first, in the app's language.
 */
class TransactionHistoryRepository(
    private val api: TransactHistoryApi,
    private val tokenProvider: TokenProvider,
    private val userId: () -> Long,
    private val language: () -> String,
) {
    /** A page of up to [limit] items older than [lastId] (null: from the newest). */
    suspend fun getHistory(lastId: Long?, limit: Int): List<TransactHistoryItem> =
        api.getTransactHistory(
            tokenProvider.getToken(), language(), userId(), lastId, false, null, null, limit,
            LoginRepository.ACCEPT,
        ).unwrap().orEmpty()
}
