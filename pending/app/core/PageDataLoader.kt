/*
 * Loads page info and cashback items concurrently in the given scope, then writes both into the
 * repository state. The write clears the loading, guest warning and bonus flags and copies show24
 * and id from the info into optionalData.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

class PageDataLoader(private val repository: PageDataRepository) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Both loads start before either is awaited, so they run in parallel.
        val firstDeferred = scope.async {
            repository.loadInfo()
        }
        val secondDeferred = scope.async {
            repository.loadCashbackItems()
        }

        // Both results are awaited inside the update block, so a retried update reuses them with the fresh state
        repository.state.update {
            it.copy(
                isLoading = false,
                guestWarningVisible = false,
                showBonus = false,
                info = firstDeferred.await(),
                cashbackItems = secondDeferred.await(),
                optionalData = it.optionalData.copy(
                    show24 = firstDeferred.await().show24,
                    id = firstDeferred.await().id
                )
            )
        }
    }
}
