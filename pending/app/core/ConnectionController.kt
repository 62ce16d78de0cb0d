/*
 * Tracks a socket state and a chat state in one state flow and moves them through loading, session
 * setup and retries. launchSession cancels any running job and runs a content handler with this
 * controller on the IO dispatcher. handleError and reconnect load through socket, then go on to
 * connectSession or retrySession. Both of those fall back to handleReconnect. Depending on
 * network, retry policy and session checks, failures end in Idle or Unavailable.
 */
package app.core

import androidx.lifecycle.viewModelScope

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class ConnectionController(
    val config: ConnectionConfig,
    val socket: PreviewLoadUseCase,
    val dispatchers: DispatcherProvider,
    val network: NetworkMonitor,
    val authState: MultiTypeWrapper,
    val retryPolicy: StateWrapper,
    val healthChecker: WrappedDelegate,
    val sessionHolder: ApiHolder,
    val tokenProvider: PayloadRequester,
    val eventSink: Clock,
    val reconnectCount: ChatHelper,
) : BaseViewModel() {

    /**
     * Holds the one session job that launchSession cancels before it starts another.
     */
    var job: kotlinx.coroutines.Job? = null

    /**
     * Both the socket and chat states start as Connecting.
     */
    val _state = MutableStateFlow(ConnectionState(ConnectionState.Connecting, ConnectionState.Connecting))

    fun markConnecting() {
        _state.update { it.copy(socket = ConnectionState.Ready) }
    }

    fun markReady() {
        _state.update { it.copy(chat = ConnectionState.Ready) }
    }

    /**
     * Acts on the given controller. When online and not retrying, it stops without loading.
     * Otherwise it loads if auth is not SUCCESS or retry is set, then marks both states
     * Unavailable when offline or continues to connectSession.
     */
    suspend fun handleError(connection: ConnectionController, retry: Boolean) {
        try {
            connection._state.update { it.copy(socket = ConnectionState.Connecting) }
            if (connection.network.isOnline() && !retry) {
                connection._state.update {
                    it.copy(socket = ConnectionState.Unavailable, chat = ConnectionState.Idle)
                }
                return
            }
            if (connection.authState.state.connectionStatus() != ServiceErrorType.SUCCESS || retry) {
                connection.socket.load()
            }
            if (!connection.network.isOnline()) {
                connection._state.update {
                    it.copy(socket = ConnectionState.Unavailable, chat = ConnectionState.Unavailable)
                }
            } else {
                connection.markConnecting()
                connection.connectSession()
            }
        } catch (e: Throwable) {
            // Compares exact classes, so subclasses of these exceptions count as not retryable.
            val retryable = listOf(SocketTimeoutException::class.java, ConnectException::class.java, UnknownHostException::class.java).contains(e::class.java)
            // For example, a ConnectException during a retry falls to both Idle even when the
            // policy has data.
            if (connection.retryPolicy.hasData() && (!retryable || !retry)) {
                connection.markConnecting()
            } else {
                connection._state.update { it.copy(socket = ConnectionState.Idle, chat = ConnectionState.Idle) }
            }
        }
    }

    suspend fun handleReconnect() {
        // A single-entry session still sets chat Ready. Otherwise chat becomes Idle.
        if (sessionHolder.state.isSingleEntry()) {
            markReady()
        } else {
            _state.update { it.copy(chat = ConnectionState.Idle) }
        }
    }

    fun launchSession(content: ContentState2) {
        val current = job
        if (current != null) {
            current.cancel()
        }
        // Cancelling first keeps at most one session job running at a time.
        job = launchJob(this.viewModelScope, context = dispatchers.io()) {
            content.handle(this@ConnectionController)
        }
    }

    /**
     * Runs config only when the health check is not SUCCESS. Any throw, including one from the
     * check, goes to handleReconnect.
     */
    suspend fun connectSession() {
        try {
            _state.update { it.copy(chat = ConnectionState.Connecting) }
            if (healthChecker.status() != ServiceErrorType.SUCCESS) {
                config()
            }
            markReady()
        } catch (e: Throwable) {
            handleReconnect()
        }
    }

    // Runs the block up to four times, waiting three seconds after each failed attempt.
    suspend fun <T> retryWithBackoff(block: suspend () -> T): Result<T> {
        repeat(4) { attempt ->
            try {
                return Result.success(block())
            } catch (e: Exception) {
                val apiError = e as? ApiErrorException
                // A retryable ApiErrorException fails at once. Any other exception is retried
                // until attempt index 3 (the fourth), whose failure is returned with no delay
                // after it.
                if (apiError != null && apiError.isRetryable || attempt == 3) {
                    return Result.failure(e)
                }
                delay(3.seconds)
            }
        }
        return Result.failure(CancellationException("Coroutine was cancelled"))
    }

    /**
     * If the policy has data when loading fails, it retries only the session setup.
     */
    suspend fun reconnect(connection: ConnectionController) {
        connection.retryWithBackoff { connection.socket.load() }.onFailure {
            if (!connection.retryPolicy.hasData()) {
                connection._state.update { it.copy(socket = ConnectionState.Idle, chat = ConnectionState.Idle) }
            } else {
                connection.markConnecting()
                connection.retrySession()
            }
        }
    }

    /**
     * Repeats config with the same backoff before falling back.
     */
    suspend fun retrySession() {
        retryWithBackoff { config() }.onFailure {
            handleReconnect()
        }
    }
}
