package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The messages screen's view model: the player's messages from [repository], deleting one (swipe)
 * or all of them (after the confirmation dialog), a tapped message's action ([handleMessageAction]; the main screen's
 * tabs are switched through [tabs]), and back on [router].
 */
class CasinoMessagesViewModel(
    private val repository: MessagesRepository,
    val router: AppRouter,
    private val tabs: TabStateHolder,
) : BaseViewModel() {
    val uiState = MutableStateFlow<MessagesUiState>(MessagesUiState.Loading)
    private val events = Channel<MessagesEvent>(Channel.UNLIMITED)

    /** One-off events (the fragment collects them under this name). */
    val coroutineScope = events.receiveAsFlow()

    init {
        uploadGroups()
    }

    fun uploadGroups() {
        // Loading first, so a reload that reads the same list still emits and ends the refresh spinner.
        uiState.value = MessagesUiState.Loading
        viewModelScope.launch {
            uiState.value = try {
                val messages = repository.getMessages()
                if (messages.isEmpty()) MessagesUiState.Empty else MessagesUiState.Content(messages)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                MessagesUiState.Error(e.message.orEmpty())
            }
        }
    }

    fun deleteMessages(message: PlayerMessage) = delete(listOf(message.id))

    fun onDeleteDialogCalled() {
        events.trySend(MessagesEvent.ShowDeleteDialog)
    }

    /** The player confirmed: every shown message is deleted. */
    fun onDeleteMessageConfirmed() {
        val shown = (uiState.value as? MessagesUiState.Content)?.messages ?: return
        delete(shown.map { it.id })
    }

    fun onBackPressed() = router.exit()

    /**
     * A tapped message's action (the first commit's `handleMessageAction`): kind 5 opens the gifts and bonuses with its
     * argument, 3 the cashback (the cashback tab: the first commit's cashback screen is held by no file), 1 the home tab;
     * no action, or another kind, opens nothing.
     */
    fun handleMessageAction(action: OpenBonusAction?) {
        when (action?.type) {
            1 -> tabs.stateLazy.value.value = NavBarCommandState(GameCategory.HOME, false, false)
            3 -> tabs.stateLazy.value.value = NavBarCommandState(GameCategory.CASHBACK, false, false)
            5 -> router.navigateTo(org.melvorix.slots.navigation.GiftsAndBonusesFragmentScreen(action.argument.orEmpty()))
        }
    }

    private fun delete(ids: List<Long>) {
        viewModelScope.launch {
            try {
                repository.deleteMessages(ids)
                uploadGroups()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                events.send(MessagesEvent.ShowError(e.message.orEmpty()))
            }
        }
    }
}
