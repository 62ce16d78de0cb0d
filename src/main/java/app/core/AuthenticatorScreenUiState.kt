/*
 * Screen state: notification and filter lists plus visibility, loading and error flags.
 */
package app.core

data class AuthenticatorScreenUiState(
    val notifications: List<Any>,
    val filters: List<Any>,
    val showFilters: Boolean,
    val refreshing: Boolean,
    val showEmptyView: Boolean,
    val shimmersEnabled: Boolean,
    val progressBarEnabled: Boolean,
    val error: Boolean,
)
