/*
 * Loads game previews and several lists from remote services, sending a token from the token
 * provider and the current language with each request. fetch and fetchList go through
 * requestItems, which keeps its result in the result holder and returns that stored result on
 * later calls without any network request. The other three methods call the api service directly
 * and pass a fallback list to unwrapResult.
 */
package app.core

class ItemLoader2(
    val client: ApiService2,
    val settings: LocaleProvider,
    val store: ResultHolder,
    val remote: RequestProvider,
    val converter: ResponseMapper,
    val tokens: TokenProvider,
) {
    suspend fun fetch(key: String, preloadToken: Boolean): GamesPreviewResult {
        return if (preloadToken) {
            // The token returned here is not used; requestItems asks for a token again before its
            // own request.
            tokens.getToken()
            requestItems(key)
        } else {
            requestItems(key)
        }
    }

    suspend fun requestItems(key: String): GamesPreviewResult {
        // Once a result is stored, the key argument no longer changes what is returned.
        store.cached?.let { return it }

        val response = remote.provider().request(tokens.getToken(), 42, settings.getLanguage(), 99, 2035)
        val body = response.unwrap()

        // A response without games fails with ResponseException instead of giving an empty result.
        val games = body.games ?: throw ResponseException(5, false)
        val items = DrawableUtils.createItems(games, body.sections, key)
        val categories = DrawableUtils.collectCategories(body.categories)
        return GamesPreviewResult(items, categories).also { store.cached = it }
    }

    suspend fun fetchList(key: String, preloadToken: Boolean): List<Any?> = fetch(key, preloadToken).games

    suspend fun fetchAll(fallback: List<Any?>): List<Any?> {
        val response = client.fetchData(42, tokens.getToken(), settings.getLanguage())
        return NetworkUtils.unwrapResult(response, fallback)
    }

    suspend fun fetchDefault(): List<Any?> {
        val response = client.postData(42, tokens.getToken(), settings.getLanguage())
        return NetworkUtils.unwrapResult(response, emptyList())
    }

    suspend fun fetchKeys(list: List<BonusType3>): List<Any?> {
        val response = client.submitData(
            tokens.getToken(),
            list.map(SharedUtils::getFileSize),
            42,
            settings.getLanguage(),
        )
        return NetworkUtils.unwrapResult(response, emptyList())
    }
}
