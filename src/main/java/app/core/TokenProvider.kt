package app.core

/** The signed-in user's current auth token, the value sent in the X-Auth header. */
interface TokenProvider {
    fun provide(): String

    suspend fun getToken(): String = provide()
}
