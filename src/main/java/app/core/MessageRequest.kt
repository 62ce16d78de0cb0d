package app.core

/**
 * The common type of TextMessageWithAttachmentRequest (written from them: they only name it as their parent).
 */
interface MessageRequest
