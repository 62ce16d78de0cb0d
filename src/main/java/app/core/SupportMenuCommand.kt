package app.core

/** One-off commands of the support menu's view model to its screen. */
sealed interface SupportMenuCommand {
    data object OnBackClicked : SupportMenuCommand
}
