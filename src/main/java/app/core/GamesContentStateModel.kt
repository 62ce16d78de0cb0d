/*
 * Holds UI items together with their ContentState as one immutable value.
 */
package app.core

data class GamesContentStateModel(
    val uiItems: List<Any>,
    val contentState: ContentState,
)
