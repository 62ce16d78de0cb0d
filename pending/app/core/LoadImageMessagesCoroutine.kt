/*
 * Loads one page of messages as a MessagesResult. Unless remoteFirst is set, a cached result from
 * the repository is returned first. Otherwise it gets the locale and an optional token, calls the
 * tournament API, and maps each response item to a GameItem with a resolved URL. Each API result
 * is saved to the repository under the same timestamp, key and cursor, so a later call without
 * remoteFirst can be served from the cache.
 */
package app.core

internal class LoadImageMessagesCoroutine(
    private val remoteFirst: Boolean,
    private val delegate: ViewModelDelegate,
    private val key: sxj,
    private val timestamp: Long,
    private val cursor: Long?,
    private val position: Int,
    private val withToken: Boolean,
    private val pageSize: Int,
    private val count: Int,
) {
    public suspend operator fun invoke(): MessagesResult? {
        val repository = delegate.repository
        val localeProvider = delegate.localeProvider
        val localization = delegate.localization
        val tokenProvider = delegate.tokenProvider

        // When remoteFirst is true the cache is never read, but the fresh result is still saved at
        // the end.
        if (!remoteFirst) {
            repository.load(key, timestamp, cursor)?.let {
                return it
            }
        }

        val locale = localeProvider.getLocale()
        val token = if (withToken) tokenProvider.getToken() else null
        // A position of -1 means no position filter, so null is sent instead.
        val positionQuery = if (position == -1) null else position

        val api: TournamentApi = localization.factory.invoke()
        val response = api.getMessages(
            authorization = token,
            tournamentId = timestamp,
            locale = locale,
            sportId = 42,
            subFid = 99,
            limit = pageSize,
            skip = cursor,
            position = positionQuery,
            before = count,
        ).body()

        val messages = response.items?.map { item ->
            val messageId = item.id!!

            val text = item.text ?: ""
            // Relative paths are resolved against the base URL; absolute ones are kept as they are.
            val url = item.url?.let { value ->
                val builder = StringBuilder(Urls.PREFIX)
                when {
                    // An empty path gives an empty URL rather than the bare prefix.
                    value.isEmpty() -> builder.setLength(0)

                    value.startsWith(Urls.PREFIX) || value.startsWith("https://") -> {
                        builder.setLength(0)
                        builder.append(value)
                    }

                    else -> {
                        // Example: a prefix without a trailing slash and the value "/img/a.png"
                        // give the prefix, one slash, then "img/a.png", so exactly one slash
                        // separates them.
                        if (builder.isNotEmpty() && !builder.endsWith("/")) {
                            builder.append('/')
                        }
                        builder.append(value.trimStart('/'))
                    }
                }
                builder.toString()
            } ?: ""

            GameItem(
                id = messageId,
                timestamp = item.timestamp?.toLong() ?: 0L,
                privateCode = 0L,
                masterCode = 0L,
                username = item.name ?: "",
                text = text,
                url = url,
                isOwnAnnounce = false,
                isBookmaker = false,
                isOwnMessage = false,
                showAvatar = item.showAvatar == true,
                isPostComment = item.isPostComment ?: false,
                isOwnPost = item.isOwnPost ?: false,
                muted = false,
                categoriesIds = emptyList(),
            )
        } ?: emptyList()

        val result = MessagesResult(messages)
        repository.save(timestamp, key, cursor, result)
        return result
    }
}
