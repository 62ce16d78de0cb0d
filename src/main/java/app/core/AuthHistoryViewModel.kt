package app.core

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The session-history screen's view model as `AuthHistoryFragment` and its screen read it (written from their
 * calls; no file holds it): the player's active sessions, and the exit of one or of all the others, each after a
 * confirmation dialog whose request key [dialogRequests] gives.
 */
abstract class AuthHistoryViewModel : ViewModel() {
    /** The active sessions, or null while they load. */
    abstract val sessions: StateFlow<AuthHistorySessionsListUiModel?>

    /** The request key of each confirmation dialog the screen is to show. */
    abstract val dialogRequests: Flow<String>

    abstract fun onExitAllSessionsClicked()

    abstract fun onExitSessionClicked(sessionId: String)

    abstract fun onExitAllSessionsConfirmed()

    abstract fun onExitSessionConfirmed()
}
