/*
 * Three extensions on the balance view model each read the provider's balance: one only tracks its
 * account id, one refetches by that id at NOW priority and publishes the fetched value, and one
 * tracks the id and publishes the provider's balance.
 */
package app.core

import kotlinx.coroutines.flow.update

suspend fun BalanceViewModel.updateBalanceFromSession() {
    val balance = achievementsRepository.balanceProvider().getBalance()
    achievementsRepository.balanceTracker().track(balance.accountId)
}

suspend fun BalanceViewModel.updateBalanceWithPriority() {
    val balance = achievementsRepository.balanceProvider().getBalance()
    val loader = achievementsRepository.balanceLoader()
    val fetched = loader.repository.fetch(balance.accountId, FetchPriority.NOW)
    val initialValue = BalanceViewModel.INITIAL_VALUE
    // update swaps the state atomically, so a concurrent change to another field is not lost.
    stateHolder.state.update { it.copy(currentBalance = fetched) }
}

suspend fun BalanceViewModel.updateBalanceAndState() {
    val balance = achievementsRepository.balanceProvider().getBalance()
    achievementsRepository.balanceTracker().track(balance.accountId)
    stateHolder.state.update { it.copy(currentBalance = balance) }
}
