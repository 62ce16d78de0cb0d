/*
 * Owns one lazily created SocketHolder for an OkHttp WebSocket and offers sending, disconnecting,
 * and a request-reply call limited to 15 seconds. reconnectTask reopens the holder's socket and is
 * removed from the main-thread Handler on disconnect. pendingMessages maps request ids to a
 * response type paired with a CompletableDeferred. disconnect clears that map and, optionally, the
 * three callbacks.
 */
package app.core

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.internal.ws.RealWebSocket

class WebSocketManager(
    val config: WsSettingsContainer,
    val client: OkHttpClient,
    var listener: ConnectionListener?,
    var session: Function1<String, Unit>?,
    var callback: Function2<Throwable, String, Unit>?,
    val socketHolder: Json?,
) {
    var isConnected = false
    /**
     * listener is read when the runnable runs, not when it is created, so a listener cleared by
     * disconnect(true) is skipped.
     */
    val onOpenRunnable = Runnable { listener?.onConnected() }
    val pendingMessages = ConcurrentHashMap<Int, Any>()
    val mainHandler: Handler = Handler(Looper.getMainLooper())
    val reconnectTask = Runnable { lazySocket.value.open() }
    /**
     * Declared after reconnectTask, which reads lazySocket only inside its lambda at run time, so
     * the declaration order causes no uninitialized access.
     */
    val lazySocket = lazy { SocketHolder(this) }
    var lastPingTime = 0L

    fun sendMessage(message: String) {
        val holder = lazySocket.value
        val ws = holder.webSocket
        if (ws != null) {
            // RealWebSocket.send queues the message under the socket lock: dropped once the socket is closing or
            // failed; beyond the 16 MiB queue limit the socket is closed with "going away".
            ws.send(message)
            return
        }
        StateErrors.fail("WebSocket connection is not created")
    }

    fun disconnect(removeListener: Boolean) {
        pendingMessages.clear()
        isConnected = false
        mainHandler.removeCallbacks(reconnectTask)
        val ws = lazySocket.value.webSocket
        if (ws != null) {
            // OkHttp's cancel releases the socket at once and discards queued messages, without a
            // close handshake.
            ws.cancel()
        }
        // Passing false keeps the listener, session and callback, so the same manager can report
        // on a later connection.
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
        return withTimeoutOrNull(15000L) {
            // The reply of [responseType] carrying [requestId] completes this (SocketHolder); [function] sends the request.
            val reply = CompletableDeferred<WebSocketServerMessageResponse>()
            // The entry is registered before function runs, so even a quick reply finds it. A
            // second call with the same id replaces the earlier entry.
            pendingMessages[requestId] = responseType to reply
            (function as Function1<WebSocketManager, Any?>).invoke(this@WebSocketManager)
            reply.await()
        } ?: run {
            // Reached only on timeout, because reply.await has a non-null type. Removing the entry
            // stops a late reply from finding it.
            pendingMessages.remove(requestId)
            throw TimeoutException()
        }
    }

}
