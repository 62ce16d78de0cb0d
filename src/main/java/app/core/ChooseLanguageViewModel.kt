package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The language sheet's view model (no file held it; written from what `ChooseLanguageDialog` and
 * its action handler in `ViewStateCollector2` read): the languages, filtered by the searched text,
 * and the confirmation asked for when one is chosen.
 */
class ChooseLanguageViewModel(
    private val repository: LanguageRepository,
    val dispatchers: DispatcherProvider,
) : ViewModel() {
    private var allLanguages = emptyList<LanguageItem>()
    private var query = ""

    /** The languages whose own or English name holds the searched text. */
    val languages = MutableStateFlow<List<LanguageItem>>(emptyList())

    /** The next thing the sheet is to do; reset to [IdleLanguageAction] once handled. */
    val actionFlow = MutableStateFlow<LanguageAction>(IdleLanguageAction)

    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    val events: Flow<Event> = eventChannel.receiveAsFlow()

    init {
        CoroutineLauncher.launchCatching(viewModelScope, { eventChannel.trySend(Event.ShowError(it.message)) }, null, dispatchers.io()) {
            allLanguages = repository.languages()
            show()
        }
    }

    fun onQueryChanged(text: String) {
        query = text.trim()
        show()
    }

    /** A language was tapped: the player confirms it before it is set. */
    fun onLanguageClicked(item: LanguageItem) {
        actionFlow.value = ConfirmLanguageAction(item.languageCode)
    }

    private fun show() {
        languages.value = allLanguages.filter { it.name.contains(query, true) || it.engName.contains(query, true) }
    }

    sealed interface Event {
        /** The languages could not be loaded. */
        data class ShowError(val message: String?) : Event
    }
}
