/*
 * Suspending action that registers one subscriber item as a favorite through the repository's API
 * and then adds it to the shared load state. It calls putFavorite when retryOnError is set and
 * postFavorite otherwise, and retries failed calls. On success it appends the item and notifies
 * listeners. A favorites-limit API error becomes FavoritesLimitException, and any other final
 * failure is rethrown.
 */
package app.core

import java.net.ConnectException
import java.util.concurrent.CancellationException

class RetryingAction(
    private val source: GameRepository3,
    private val retryOnError: Boolean,
    private val subscriber: GameItem,
    private val maxRetries: Int,
    private val backoffPolicy: AggregatorGameMetricsModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val state = source.loadState
        state.started = true
        val failOnCritical = false
        var attempt = 0
        var result: Result<Unit> = Result.success(Unit)
        // Transient failures are retried up to three times, three seconds apart.
        while (true) {
            try {
                val api = source.api
                val token = source.tokenProvider.token()
                if (retryOnError) {
                    api.putFavorite(token, subscriber.id, maxRetries, backoffPolicy)
                } else {
                    api.postFavorite(token, subscriber.id, maxRetries, backoffPolicy)
                }
                break
            } catch (error: Throwable) {
                // Cancellation and connection failures skip retrying and propagate at once.
                if (error is CancellationException || error is ConnectException ||
                    (failOnCritical && error is ApiException2 && error.critical)
                ) {
                    throw error
                }
                // ApiException2 stops retrying when it is permanent or critical; other errors stop
                // unless ErrorClassifier deems them transient.
                val giveUp = if (error is ApiException2) {
                    error.permanent || error.critical
                } else {
                    !ErrorClassifier.isTransient(error)
                }
                // Pre-increment: the first failure makes attempt 1 and retries, and the fourth
                // makes it 4 and gives up, so there are four calls at most.
                if (++attempt > 3 || giveUp) {
                    result = Result.failure(error)
                    break
                }
                println("error ($attempt): $error")
                CoroutineDelays.pause(3000L)
            }
        }
        if (result.isSuccess) {
            val items = state.items
            // The id check keeps a repeated success from adding a duplicate entry.
            if (items.none { it.id == subscriber.id }) {
                items.add(subscriber)
                state.notifyChanged()
                state.changed = true
            }
        }
        val failure = result.exceptionOrNull()
        if (failure is ApiException2 && failure.code == ApiErrorCode.AggregatorFavoritesLimit) {
            throw FavoritesLimitException(7, false)
        }
        result.getOrThrow()
    }
}
