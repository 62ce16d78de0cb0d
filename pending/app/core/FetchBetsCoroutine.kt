/*
 * Suspending extension that asks the data source's service for bets with the given inputs and
 * awaits the call's result.
 */
package app.core

import kotlinx.coroutines.coroutineScope

suspend fun BetsRemoteDataSource.fetchBets(
    firstItems: List<Any>, secondItems: List<Any>, thirdItems: List<Any>,
    filter: BetsFilter, source: BetsSource, id: Long
) = coroutineScope {
    service.getBets(firstItems, secondItems, thirdItems, filter, source, id).await()
}
