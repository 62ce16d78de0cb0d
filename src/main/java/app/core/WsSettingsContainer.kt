package app.core

/**
 * Where the consultant chat's socket is and whose it is (`WebSocketManager.config` carries it to [SocketHolder]): the
 * socket's [url] and the user's auth [token], sent as the X-Auth header. The first-commit file of this name holds
 * `WSSettingsContainer` (the REST config's `WebSocketSettings`, a base URL and a port), which waits in `pending/`: no
 * file holds `WebSocketSettings`, and nothing reads its settings.
 */
class WsSettingsContainer(val url: String, val token: String)
