package app.core

/** The push service's token: the one handed in, or the provider's current one when that is empty. */
fun interface PushTokenSource {
    suspend fun requestToken(token: String): String
}
