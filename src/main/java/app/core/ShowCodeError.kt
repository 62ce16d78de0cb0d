/*
 * Holds an optional error message and an icon tint resource id as a CodeUiState.
 */
package app.core

data class ShowCodeError(val message: String?, val iconTintResId: Int) : CodeUiState
