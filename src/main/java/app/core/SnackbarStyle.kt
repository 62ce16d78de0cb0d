package app.core

/** Snackbar look chosen by the remote style name; SnackbarLauncher picks attribute sets by ordinal. */
enum class SnackbarStyle {
    COLLORED_BACKGROUND_NO_ICON,
    MONOCHRONE_NO_ICON,
    MONOCHROME_WITH_COLLORED_ICON,
    MONOCHROME_WITH_WHITE_ICON,
}
