/*
 * Immutable wallet state: nullable wallet items, loading and refresh flags, balances keyed by
 * Long, the current currency id, and the selected, pending-deletion and bonus accounts.
 */
package app.core

data class WalletState(
    val walletsItems: List<WalletItem?>,
    val hasAddWalletAccess: Boolean,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val errorLottieConfig: ButtonModel,
    val enablePullToRefresh: Boolean,
    val balanceMap: Map<Long, Double?>,
    val currentCurrencyId: Long,
    val lastSelectedBalance: AccountInfo?,
    val itemToDelete: AccountInfo?,
    val bonusAccountBalance: AccountInfo?
)
