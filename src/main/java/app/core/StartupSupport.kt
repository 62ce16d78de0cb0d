package app.core

import com.github.terrakok.cicerone.Screen
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/** The server could not serve the games' status; the start retries on it. */
class ServiceException : Exception()

/** The games' actions could not be loaded; callers retry on it. */
class GamesActionsException(message: String) : java.io.IOException(message)

/** How the server answered the last status request. */
enum class ServiceErrorType { SUCCESS, SERVER_ERROR }

/**
 * Runs [block] up to [times] times, [delay] apart, and gives its result. With [retryOn] empty every
 * error is retried; otherwise only errors of the listed types are, and others end the tries at once.
 */
suspend fun <T> retryWithDelay(
    times: Int,
    delay: Duration,
    tag: String,
    retryOn: List<Class<out Throwable>>,
    block: suspend () -> T,
): Result<T> {
    var attempt = 1
    while (true) {
        val result = runCatching { block() }
        val error = result.exceptionOrNull() ?: return result
        if (error is kotlinx.coroutines.CancellationException) throw error
        val retryable = retryOn.isEmpty() || retryOn.any { it.isInstance(error) }
        if (!retryable || attempt >= times) return result
        println("$tag: try $attempt failed, retrying in $delay: $error")
        attempt++
        delay(delay)
    }
}

/** [retryWithDelay] for any error, [times] tries [delaySeconds] seconds apart. */
suspend fun <T> retryCatching(tag: String, times: Long, delaySeconds: Long, block: suspend () -> T): Result<T> =
    retryWithDelay(times.toInt(), delaySeconds.seconds, tag, emptyList(), block)

/** Hands the start screen the screens to open, as [AppStartEvent]s its fragment runs. */
class CommandNavigator(private val events: MutableSharedFlow<Any>) {
    fun navigate(screen: Screen) {
        events.tryEmit(AppStartEvent.OpenScreen(screen))
    }

    fun navigate(command: ScreenCommandFactory) {
        events.tryEmit(AppStartEvent.OpenDestination(command.screen))
    }
}
