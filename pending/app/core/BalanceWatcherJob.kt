/*
 * Variant 0 collects owner.balanceFlow through sliced(1); any other variant collects the data
 * store's balanceState.
 */
package app.core

suspend fun balanceWatcherJob(variant: Int, owner: BalanceViewModel) {
    when (variant) {
        0 -> owner.balanceFlow
            .sliced(1).collect(BalanceCollector(owner, 1))

        else -> owner.balanceInteractor.repository.dataStore.balanceState
            .collect(BalanceCollector(owner, 2))
    }
}
