/*
 * Keeps one lazily created socket holder for an OkHttp WebSocket and offers sending,
 * disconnecting, and request-reply with a 15-second limit. sendMessage and disconnect both force
 * creation of the holder through lazySocket and work on its webSocket; sendMessage fails with
 * StateErrors.fail while that socket is null. Replies are tracked by request id in
 * pendingMessages. disconnect clears that map, resets isConnected and removes reconnectTask from
 * the main-thread Handler.
 */
package app.core

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import okhttp3.internal.ws.RealWebSocket

class WebSocketManager(
    val config: WsSettingsContainer,
    val client: OkHttpClient,
    var listener: ConnectionListener?,
    var session: ActionInvoker?,
    var callback: DispatchFunction2?,
    val socketHolder: JsonParser?,
) {
    var isConnected = false
    val onOpenRunnable = IndexedCallback(this, 10)
    /**
     * Being a ConcurrentHashMap, it lets entries be added and removed from different threads.
     */
    val pendingMessages = ConcurrentHashMap<Int, Any>()
    val mainHandler: Handler = Handler(Looper.getMainLooper())
    val reconnectTask = IndexedRunnable(this, 19)
    /**
     * Uses the default synchronized lazy, so concurrent first calls still create a single holder.
     */
    val lazySocket = lazy(IndexedFactory(this, 4))
    var lastPingTime = 0L

    fun sendMessage(message: String) {
        val holder = lazySocket.value as SocketHolder
        val ws = holder.webSocket
        if (ws != null) {
            val encoded = TextEncoding.encodeUtf8(message)
            // The state checks and the queue update run under the socket's own monitor, so they
            // cannot interleave with other code locking the same object.
            synchronized(ws) {
                if (ws.u || ws.r) {
                    return
                }
                val queueSize = ws.q
                val bytes = encoded.bytes
                // The queue is limited to 16 MiB; beyond that the socket is closed with "going away".
                if (bytes.size + queueSize <= 16777216L) {
                    // For example, 100 bytes already queued plus a 50-byte message gives 150, far
                    // under the limit, so the message is queued.
                    ws.q = queueSize + bytes.size
                    ws.p.add(RealWebSocket.Message(encoded))
                    ws.k()
                    return
                }
                ws.h(1001, null)
            }
            return
        }
        StateErrors.fail("WebSocket connection is not created")
    }

    fun disconnect(removeListener: Boolean) {
        pendingMessages.clear()
        isConnected = false
        // Removing reconnectTask from the main Handler keeps a scheduled reconnect from running
        // after this call.
        mainHandler.removeCallbacks(reconnectTask)
        val ws = (lazySocket.value as SocketHolder).webSocket
        if (ws != null) {
            ws.f()
        }
        // With removeListener false, the listener, session and callback remain set for later use.
        if (removeListener) {
            listener = null
            session = null
            callback = null
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun requestWithTimeout(
        requestId: Int,
        function: Function1<*, *>,
        responseType: ResponseType,
    ): WebSocketServerMessageResponse {
        // Waits at most 15000 ms for AwaitResponseTask. A null result, whether from the timeout or
        // from the task returning null, removes the request's entry from pendingMessages and
        // throws TimeoutException.
        return withTimeoutOrNull(
            15000L,
            AwaitResponseTask(this, requestId, responseType, function, null)
                as suspend CoroutineScope.() -> WebSocketServerMessageResponse?
        ) ?: run {
            pendingMessages.remove(requestId)
            throw TimeoutException()
        }
    }

}
