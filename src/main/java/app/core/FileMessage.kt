/*
 * Holds a file reply message; toString labels it File and prints isQuote as quote.
 */
package app.core

data class FileMessage(
    val replyMessageId: Int,
    val name: String,
    val text: String,
    val isQuote: Boolean
) : EmptyMarker2 {

    override fun toString(): String {
        return "File(replyMessageId=$replyMessageId, name=$name, text=$text, quote=$isQuote)"
    }
}
