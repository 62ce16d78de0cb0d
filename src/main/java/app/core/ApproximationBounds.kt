/*
 * Holds an optional lower and upper bound of any type T.
 */
package app.core

data class ApproximationBounds<T : Any?>(
    val lower: T?,
    val upper: T?
)
