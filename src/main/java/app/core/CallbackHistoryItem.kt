package app.core

/** A row of the call-back history list. */
sealed class CallbackHistoryItem {
    /** An ordered call-back: [title] is the number to call. */
    data class Callback(val id: Long, val title: String, val comment: String, val dateInSeconds: Long) : CallbackHistoryItem()
}
