package app.core

import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.internal.ws.RealWebSocket
import kotlinx.coroutines.CompletableDeferred

/**
 * The socket [WebSocketManager] owns lazily (no file held it; written from the manager's calls): [open] connects a new
 * socket with the manager's settings; its events go to the manager. A server message that answers a pending request
 * (its request id and reply type) completes that request; every other one goes to the manager's `session`.
 */
class SocketHolder(val manager: WebSocketManager) : WebSocketListener() {
    var webSocket: RealWebSocket? = null

    init {
        open()
    }

    fun open() {
        val request = Request.Builder().url(manager.config.url).header("X-Auth", manager.config.token).build()
        webSocket = manager.client.newWebSocket(request, this) as RealWebSocket
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        manager.isConnected = true
        manager.mainHandler.post(manager.onOpenRunnable)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onMessage(webSocket: WebSocket, text: String) {
        val message = (manager.socketHolder ?: ServiceGenerator.json).decodeFromString(WebSocketServerMessageResponse.serializer(), text)
        val pending = message.requestId?.let { manager.pendingMessages[it] } as Pair<ResponseType, CompletableDeferred<WebSocketServerMessageResponse>>?
        if (pending != null && pending.first.type == message.type) {
            manager.pendingMessages.remove(message.requestId)
            pending.second.complete(message)
        } else {
            manager.session?.invoke(text)
        }
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        manager.isConnected = false
        manager.listener?.onConnectionSuspended(code)
    }

    /** A failed socket leaves the manager unconnected and its error goes to the manager's `callback`. */
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        manager.isConnected = false
        manager.callback?.invoke(t, t.message.orEmpty())
    }
}
