/*
 * Loads the game list through the repository's API with a bounded retry loop, then updates the
 * shared load state on success. The forced flag picks getGamesForced or getGames, and each failure
 * leads to an immediate rethrow, a delayed retry, or giving up.
 */
package app.core

import java.net.ConnectException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RetryLoadJob(
    private val loader: GameRepository3,
    private val forced: Boolean,
    private val timeoutMs: Long,
    private val maxRetries: Int,
    private val requestSpec: AggregatorGameMetricsModel,
) {
    suspend operator fun CoroutineScope.invoke() {
        val repo = loader
        val state = repo.loadState
        state.isLoading = true

        // Server errors are not rethrown early; they go through the retry rules below.
        val failFast = false
        var failCount = 0
        val outcome = kotlin.runCatching {
            while (true) {
                try {
                    // The token is fetched again on every attempt.
                    val token = repo.tokenProvider.get()
                    val api = repo.api
                    val timeoutF = timeoutMs
                    val retriesF = maxRetries
                    if (forced) {
                        api.getGamesForced(token, timeoutF, retriesF, requestSpec)
                    } else {
                        api.getGames(token, timeoutF, retriesF, requestSpec)
                    }
                    break
                } catch (err: Throwable) {
                    if (failFast &&
                        (err as? ApiException2)?.hasValidCode == true
                    ) {
                        throw err
                    }

                    // Cancellation and connection failures escape at once, with no count and no
                    // delay.
                    if (err is CancellationException) {
                        throw err
                    }
                    if (err is ConnectException) {
                        throw err
                    }

                    // An ApiException2 stops retrying when isRetryable or hasValidCode is true;
                    // any other error stops unless isBenignError accepts it.
                    val abort = when (err) {
                        is ApiException2 -> err.isRetryable || err.hasValidCode
                        else -> !ButtonTypeMapper.isBenignError(err)
                    }

                    // Up to three retries, three seconds apart.
                    failCount++
                    if (failCount > 3 || abort) {
                        throw err
                    }

                    println("error ($failCount): $err")
                    delay(3000L)
                }
            }
        }

        // On success, the first item whose id equals timeoutMs is removed and listeners are
        // notified.
        if (outcome.isSuccess) {
            val list = state.items
            val match = list.firstOrNull { it.id == timeoutMs }
            if (match != null) {
                list.remove(match)
                state.notifyChanged()
                state.changed = true
            }
        }
        // Rethrows the stored failure, including a cancellation thrown out of delay.
        outcome.getOrThrow()
    }
}
