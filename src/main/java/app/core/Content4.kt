/*
 * Immutable list state with a loaded flag, printed as Content.
 */
package app.core

internal data class Content4(
    val items: List<Any?>,
    val isContentLoaded: Boolean
) : LottieContent {
    override fun toString(): String = "Content(items=$items, isContentLoaded=$isContentLoaded)"
}
