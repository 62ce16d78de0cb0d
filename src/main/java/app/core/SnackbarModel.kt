/*
 * Describes one snackbar. @JvmOverloads gives Java callers constructors that can omit the trailing
 * defaulted subtitle, action, duration and icon.
 */
package app.core

data class SnackbarModel @JvmOverloads constructor(
    val type: SnackbarType,
    val title: String,
    val subtitle: String = "",
    val typeAction: SnackbarAction = NoSnackbarAction,
    val typeDuration: SnackbarDuration = FixedSnackbarDuration,
    val icon: Int? = null,
)
