package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The session history (written from the calls of `AuthHistoryFragment`; the first-commit
 * `AccountSecurityHistoryViewModel.java` waits for its classes): loads the player's sessions through
 * [HistoryRepository], the current one first, and ends the one the player chose or all the others once the
 * player confirmed; then loads them again.
 */
class AuthHistoryViewModelImpl(
    private val repository: HistoryRepository,
    private val dispatchers: DispatcherProvider,
) : AuthHistoryViewModel() {
    override val sessions = MutableStateFlow<AuthHistorySessionsListUiModel?>(null)
    private val requests = Channel<String>(Channel.BUFFERED)
    override val dialogRequests = requests.receiveAsFlow()

    /** The session whose exit waits for the player's confirmation. */
    private var sessionToFinish: String? = null

    init {
        load()
    }

    override fun onExitAllSessionsClicked() {
        requests.trySend("REQUEST_EXIT_ALL_SESSIONS_DIALOG_KEY")
    }

    override fun onExitSessionClicked(sessionId: String) {
        sessionToFinish = sessionId
        requests.trySend("REQUEST_EXIT_SESSION_DIALOG_KEY")
    }

    override fun onExitAllSessionsConfirmed() = finish { repository.finishAll() }

    override fun onExitSessionConfirmed() {
        val sessionId = sessionToFinish ?: return
        finish { repository.finishSession(sessionId) }
    }

    /** Runs [action] and loads the sessions again; a failure leaves the list as it is. */
    private fun finish(action: suspend () -> Unit) {
        viewModelScope.launch(dispatchers.io()) {
            try {
                action()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return@launch
            }
            load()
        }
    }

    private fun load() {
        viewModelScope.launch(dispatchers.io()) {
            val list = try {
                repository.getSessions()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return@launch
            }
            // Active sessions sorted with the current one first, in a list with unique keys (as the first-commit state mapping does).
            sessions.value = AuthHistorySessionsListUiModel(list.sortedByDescending { it.current == true }.map(::toUiModel), true)
        }
    }

    /**
     * A session's row: its device (else its id: a choice, the stand-in sends no device), its last visit (read as
     * milliseconds: a choice), a badge on the current one, which cannot be ended here.
     */
    private fun toUiModel(session: SecuritySession) = AuthHistorySessionUiModel(
        sessionId = session.sessionId.orEmpty(),
        title = session.device ?: session.sessionId.orEmpty(),
        subTitle = session.lastVisit?.let { java.text.DateFormat.getDateTimeInstance().format(java.util.Date(it)) }.orEmpty(),
        osIconResId = ROW_ICON,
        iconColorResId = android.R.color.white,
        iconBackgroundColorResId = android.R.color.darker_gray,
        addStatusBadge = session.current == true,
        deleteIconVisible = session.current != true,
    )

    private companion object {
        /** The row's icon (a choice: no file gives the per-system icons). */
        val ROW_ICON = com.xslots.client.R.drawable.ic_glyph_phone
    }
}
