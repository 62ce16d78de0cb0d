/*
 * Returns at most one balance chip, the first active item's balance paired with the first loaded
 * currency, or an empty list if either is missing.
 */
package app.core

import kotlinx.coroutines.flow.first

class ActiveConfigLoader(
    val configSource: BalanceInfo,
    val selector: SettingsProvider,
) {

    suspend fun loadActiveItem(): List<BalanceChipsData> {
        return try {
            val items        = configSource.items().first()
            val activeItem   = items.firstOrNull { it.status.isActive() }
            val currency     = selector.load().firstOrNull()

            if (activeItem != null && currency != null) {
                listOf(BalanceChipsData(currency, activeItem.balance))
            } else {
                emptyList()
            }
        } catch (e: NoSuchElementException) {
            emptyList()
        }
    }
}
