package app.core

/**
 * Where the consultant chat's socket is and whose it is (no file held it; `WebSocketManager.config` carries it to
 * [SocketHolder]): the socket's [url] and the user's auth [token], sent as the X-Auth header.
 */
class WsSettingsContainer(val url: String, val token: String)
