package app.core

/** The signed-in player's personal messages on the casino server ([MessagesApi]), in the app's language. */
class MessagesRepository(
    private val api: MessagesApi,
    private val tokenProvider: TokenProvider,
    private val language: () -> String,
) {
    suspend fun getMessages(): List<PlayerMessage> =
        api.getMessages(tokenProvider.getToken(), language()).unwrap().map {
            PlayerMessage(it.id ?: 0L, it.title.orEmpty(), it.text.orEmpty(), it.date ?: 0L, it.isRead == true, it.action)
        }

    /** Deletes the messages [ids]; false when the server kept them. */
    suspend fun deleteMessages(ids: List<Long>): Boolean =
        api.deleteMessages(tokenProvider.getToken(), MessageDeleteRequest(ids)).unwrap().result == true
}
