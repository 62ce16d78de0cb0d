package app.core

/**
 * What the session-history screen (`AuthHistoryFragment`) looks up in the Application's map (written: no file
 * holds it), with only what the built screen reads: the player's sessions, the dispatchers and the dialog helper.
 */
class AuthHistoryDependency(
    val historyRepository: HistoryRepository,
    val dispatchers: DispatcherProvider,
    val actionDialogManager: DialogStyleHelper,
)
