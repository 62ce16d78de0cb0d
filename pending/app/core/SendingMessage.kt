/*
 * Marks a message, known by its local key, as being sent.
 */
package app.core

data class SendingMessage(val localKey: String) : MessageState
