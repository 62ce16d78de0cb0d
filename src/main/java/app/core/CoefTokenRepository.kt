/*
 * Fetches a token, then requests the game by id with it and returns only the game name.
 */
package app.core

class CoefTokenRepository(
    val api: CoefApi,
    val tokenProvider: TokenProvider,
) {

    suspend fun fetchWithToken(
        id: Long
    ): String {
        val token = tokenProvider.getToken()
        return api.request(id, token).gameName
    }

}
