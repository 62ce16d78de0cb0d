/*
 * Pairs a timestamp in milliseconds with an untyped list of history entries.
 */
package app.core

data class CallbackHistoryModel(
    val dateInMs: Long,
    val history: List<Any?>,
)
