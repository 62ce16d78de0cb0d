package app.core

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The player's balances (accounts) on the casino server, and the id of the one last chosen,
 * kept in [preferences] under `last_balance_id`.
 */
class Repository2(
    private val api: BalanceApi,
    private val tokenProvider: TokenProvider,
    val preferences: AppPreferences,
    private val language: () -> String,
) {
    // 99 is the app's partner (ref) id, as for tournaments; group 0 and whence 42 are the app's.
    suspend fun getBalances(): List<BalanceInfo> =
        api.getUserBalance(tokenProvider.getToken(), language(), 99, 0, 42).unwrap().map { BalanceInfo(it.id, it.money, it.currency) }

    /** Opens a further wallet for the player. */
    suspend fun addWallet() { api.addCurrencyAccount(tokenProvider.getToken()).unwrap() }

    /** Deletes the player's wallet [id]. */
    suspend fun deleteWallet(id: Long) { api.deleteAccount(tokenProvider.getToken(), DeleteAccountRequest(id)).unwrap() }

    /** The chosen account's id; 0 when none was chosen (the same value a sign-out stores). */
    fun getLastBalanceId(): Long = preferences.sharedPreferences().getLong("last_balance_id", 0L)

    /** The account played on: the chosen one while the server lists it, else the first; null with none. */
    suspend fun getActiveBalance(): BalanceInfo? {
        val balances = getBalances()
        val savedId = getLastBalanceId()
        return balances.find { it.id == savedId } ?: balances.firstOrNull()
    }

    /** The chosen account's id as it is kept (the account tab follows it). */
    val lastBalanceId = MutableStateFlow(getLastBalanceId())

    /** Keeps [id] as the chosen account. */
    fun saveLastBalanceId(id: Long) { preferences.putLong("last_balance_id", id); lastBalanceId.value = id }
}
