package app.core

/**
 * subtitle defaults to empty, and icon is null when no icon is set.
 */
data class SnackbarModel(
    val type: MessageText,
    val title: String,
    val subtitle: String = "",
    val typeAction: TypeAction = DefaultTypeAction,
    val typeDuration: TypeDuration = DefaultTypeDuration,
    val icon: Int? = null,
)
