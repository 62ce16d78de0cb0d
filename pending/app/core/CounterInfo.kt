/*
 * Counter with a required title; its type, dates and time to expiry may be null.
 */
package app.core

import java.util.Date

data class Counter(
    val type: CounterType?,
    val eventDate: Date?,
    val expireDate: Date?,
    val timeToExpire: Long?,
    val title: String,
)
