package app.core

/**
 * The chat's rating state while the server asks for a rating (no file held it; `ConsultantChatFragment`'s rating
 * result reads it): the chat and dialog of `UpdateFeedbackRequiredWSEvent`.
 */
data class RatingAvailableState(val info: ChatRatingInfo)

/** The dialog to rate and its [status]: [RatedStatus] once rated, else null. */
data class ChatRatingInfo(val chatId: String?, val dialogId: String?, val status: RatedStatus?)

/** The rating given: its stars and whether the question was resolved. */
data class RatedStatus(val rating: Int, val isResolved: Boolean)
