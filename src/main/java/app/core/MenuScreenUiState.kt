/*
 * Holds the support menu's untyped items and a loading flag that defaults to false.
 */
package app.core

data class SupportMenuScreenUiStateModel(
    val items: List<Any?>,
    val isLoading: Boolean = false,
)
