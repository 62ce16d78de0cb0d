/*
 * Runs one of four suspend loads for a LiveCasinoViewModel, picked by caseIndex: three read the
 * current balance first, the last loads banner categories. Results reach bannersState through
 * update, which applies the copy atomically to the latest state.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ResultLoader(
    private val viewModel: LiveCasinoViewModel,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val balance = viewModel.sessionStore.balanceRepository().getBalance()
                viewModel.bannersState.update { state -> state.copy(accountInfo = balance) }
            }

            1 -> {
                val balance = viewModel.sessionStore.balanceRepository().getBalance()
                // Only the account id is used here; bannersState is left unchanged.
                viewModel.sessionStore.sessionManager.selectAccount(balance.accountId)
            }

            2 -> {
                val balance = viewModel.sessionStore.balanceRepository().getBalance()
                // The refreshed balance returned by the fetch is what gets stored
                val refreshedBalance = viewModel.sessionStore.priorityFetcher().repository
                    .fetchSerializable(balance.accountId, FetchPriority.NOW)
                viewModel.bannersState.update { state -> state.copy(accountInfo = refreshedBalance) }
            }

            else -> {
                // Only the first category counts. Example: no categories gives EmptyBannerCategory
                // with ERROR; a first category with no banners gives EMPTY, one with banners gives
                // SUCCESS.
                val categories = viewModel.categoriesFetcher()
                val result = categories.firstOrNull()
                if (result != null) {
                    viewModel.setBannerState(
                        result,
                        if (result.bannersCollection.isNotEmpty()) LoadState.SUCCESS else LoadState.EMPTY
                    )
                    // The loaded intent is sent only after a category was stored, never on the
                    // error path.
                    viewModel.handleIntent(BannersLoadedIntent)
                } else {
                    viewModel.setBannerState(EmptyBannerCategory, LoadState.ERROR)
                }
            }
        }
    }
}
