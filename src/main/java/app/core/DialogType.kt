package app.core

/** The kind of alert a dialog shows: it picks the dialog's icon and accent. */
enum class DialogType {
    WARNING,
    INFO,
    SUCCESS
}
