/*
 * Loads balances for a spin-settings id on the io dispatcher and sorts them with
 * BalanceComparator(7); a null id falls back to the first configured one.
 */
package app.core

import kotlinx.coroutines.withContext

class BalanceListLoader(val source: SearchContext) {
    suspend fun loadSortedBalances(sortByIdAsc: Boolean, spinSettingsId: Long?): List<Balance> {
        val spinSettingsIdValue = spinSettingsId ?: this.source.spinSettings.ids.first()
        val balances = withContext(
            this.source.dispatcherProvider.io(),
            BalancesLoadTask(sortByIdAsc, this.source, spinSettingsIdValue, null, 1)
        )
        return balances.sortedWith(BalanceComparator(7))
    }
}
