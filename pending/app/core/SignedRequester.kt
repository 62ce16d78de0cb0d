/*
 * Requests a token from the provider on every call and fetches the result for an id with it.
 */
package app.core

class SignedRequester(
    private val remoteSource: RemoteSource,
    private val tokenProvider: TokenProvider
) {
    suspend fun fetchWithToken(id: Long): GpResult {
        val token = tokenProvider.provide()
        return remoteSource.fetch(id, token).value
    }
}
