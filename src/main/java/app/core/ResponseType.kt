package app.core

/**
 * The kinds of the chat server's messages (`$type`; no file gives their numbers, chosen here: [PING] is the
 * ping request's 6): the reply to a sent message, a message of the chat (a consultant's answer), the server's request for
 * the consultant's rating (`UpdateFeedbackRequiredWSEvent`), the reply to a sent rating and the ping's reply.
 */
enum class ResponseType(val type: Int) {
    SEND_MESSAGE(1),
    NEW_MESSAGE(3),
    FEEDBACK_REQUIRED(4),
    SEND_FEEDBACK(5),
    PING(6),
}
