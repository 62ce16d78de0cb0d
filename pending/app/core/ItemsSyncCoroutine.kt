/*
 * Loads the bonus items once and publishes them into the view model's state through an optimistic
 * retry loop. The same update records connectivity, the enabled flag and a balance id.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class ItemsSyncCoroutine(
    private val presenter: BonusViewModel,
    private val enabled: Boolean,
) {
    suspend fun run(scope: CoroutineScope) {
        val loaded = presenter.itemsSource.load().map { item ->
            val balance = item.balance
            // A missing balance gives an amount of 0.0 rather than null.
            AccountState2(item.account, balance, item.title, item.isSelected, item.details, balance?.amount ?: 0.0)
        }
        val items = loaded
        while (true) {
            val stateValue = presenter.state.value
            // The state must hold a BonusHolder here, because any other type makes the cast throw.
            val current = stateValue as BonusHolder
            val connected = presenter.dependencies.connectivity.isConnected()
            val selected = items.firstOrNull { it.isSelected }
            val balance = selected?.balance
            // Uses the selected item's balance id, such as 7. If no item is selected or it has no
            // balance, balanceSource is fetched again on every retry.
            val lastId: Long = if (selected != null && balance != null) {
                balance.id
            } else {
                presenter.balanceSource.fetch()
            }
            val updated = current.copy(
                false,
                false,
                connected,
                current.component4(),
                items,
                enabled,
                current.component7(),
                current.component8(),
                current.component9(),
                lastId,
            )
            // If the state changed after it was read, this copy is discarded and the loop rebuilds
            // it from the new value.
            if (presenter.state.compareAndSet(stateValue, updated)) {
                break
            }
        }
    }
}
