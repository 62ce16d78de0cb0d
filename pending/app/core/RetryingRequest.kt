/*
 * Builds a suspend block that fetches a value for an id from an API, using the given coefficient
 * and the bet type's id. Retryable network errors are retried after a fixed delay, and the final
 * error is mapped to a domain exception when the block gives up.
 */
package app.core

import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

fun retryingRequest(
    coefficient: Double,
    searchContext: SearchContext,
    id: Long,
    betAvailability: BetAvailability,
): suspend CoroutineScope.() -> Long = request@{
    // A coefficient of zero or less, or NaN, fails the check and throws before any request is
    // made.
    val factor = coefficient.takeIf { it > 0.0 } ?: throw InvalidArgumentException(0, false)
    val delayMs = RetryDefaults.delayMs
    val maxRetries = 3L
    val retryOnUnknownHost = false
    var failure: Throwable? = null
    var attempt = 0
    var shouldRetry = true
    while (shouldRetry) {
        val response = try {
            val api = searchContext.apiProvider.invoke()
            api.fetch(searchContext.endpoint.url(), id, betAvailability.typeId(), factor)
        } catch (e: Throwable) {
            if (e is UnknownHostException) {
                if (!retryOnUnknownHost) {
                    failure = NoInternetException(e)
                    shouldRetry = false
                    continue
                }
                // Not reached in practice, because retryOnUnknownHost is false, so an unknown host
                // stops at once with NoInternetException.
                shouldRetry = attempt < maxRetries
                attempt++
                if (shouldRetry) {
                    delay(delayMs)
                } else {
                    failure = NoInternetException(e)
                }
                continue
            }
            if (NetworkErrors.isRetryable(e)) {
                // The attempt counter starts at 0 and the limit is 3. Failures at attempts 0, 1
                // and 2 wait and retry, and the fourth failure stops with
                // RetryLimitExceededException, which makes four calls in total.
                shouldRetry = attempt < maxRetries
                attempt++
                if (shouldRetry) {
                    delay(delayMs)
                } else {
                    failure = RetryLimitExceededException(e)
                }
            } else {
                // A non-retryable server error is wrapped in ServerErrorException, and any other
                // error is rethrown unchanged.
                failure = if (NetworkErrors.isServerError(e)) ServerErrorException(e) else e
                shouldRetry = false
            }
            continue
        }
        // The first successful response ends the loop and returns the body's value.
        return@request response.body().value!!
    }
    if (failure != null) {
        throw failure
    }
    // Reached only if the loop ends without a recorded failure.
    throw IllegalStateException("Unexpected error")
}
