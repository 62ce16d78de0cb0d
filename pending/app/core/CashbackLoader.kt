/*
 * Builds the ordered account list from fetched accounts, paired with currency codes from the
 * store. The account whose id equals the balance id comes first as the only active item, followed
 * by unlocked and then locked accounts, each group in fetch order.
 */
package app.core

class CashbackLoader(
    val client: AnalyticsTracker,
    val store: CurrencyStore,
) {
    suspend fun loadCashbackItems(): List<AccountItem> {
        val games = client.accountsSource().api.fetchAccounts(FetchPriority.MEDIUM)
        // Currency ids are deduplicated so each one is requested once; an account whose currency
        // is absent from the result gets an empty code.
        val wallets: Set<Long> = games.map { it.currencyId }.toSet()
        val currencies = store.source.getByIds(wallets)
        val allItems = games.map { game ->
            val currency = currencies.firstOrNull { it.id == game.currencyId }?.code ?: ""
            game to currency
        }

        val accountBalance = client.balanceSource().getBalance()
        val currentCashback = accountBalance.id

        // If several accounts carry the balance id, only the first becomes the active item; the
        // others are dropped, since otherItems excludes them too.
        val mainItem = allItems
            .filter { it.first.id == currentCashback }
        val otherItems = allItems
            .filter { it.first.id != currentCashback }

        val availableItems = otherItems
            .filter { !it.first.status.isLocked() }
            .map { AccountItem(isActive = false, cashbackItem = it.first, currency = it.second) }

        val lockedItems = otherItems
            .filter { it.first.status.isLocked() }
            .map { AccountItem(isActive = false, cashbackItem = it.first, currency = it.second) }

        return buildList {
            mainItem.firstOrNull()?.let {
                add(AccountItem(isActive = true, cashbackItem = it.first, currency = it.second))
            }
            addAll(availableItems)
            addAll(lockedItems)
        }
    }
}
