package app.core

/** How long a snackbar stays; SnackbarLauncher maps each to milliseconds or a library constant. */
sealed interface SnackbarDuration

object FixedSnackbarDuration : SnackbarDuration

object IndefiniteSnackbarDuration : SnackbarDuration

object LongSnackbarDuration : SnackbarDuration

object ShortSnackbarDuration : SnackbarDuration
