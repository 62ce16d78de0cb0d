package app.core

/** A request the app sends on the consultant chat's socket (`PingRequest`, [SendMessageRequest]); its kind is its `$type`. */
interface WebSocketRequest
