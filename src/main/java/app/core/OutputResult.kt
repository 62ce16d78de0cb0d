/*
 * Wraps a single result of any type, possibly null, with data-class equality.
 */
package app.core

data class OutputResult(
    val result: Any?,
)
