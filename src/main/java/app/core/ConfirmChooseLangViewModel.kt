package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import org.galtalin.chooselang.presentation.models.ConfirmLangEvent

/**
 * The language confirmation sheet's view model (no file held it; written from what `ChooseLangDialog`
 * calls): the confirmed language is sent to the server and becomes the app's language.
 */
class ConfirmChooseLangViewModel(
    private val repository: LanguageRepository,
    val dispatchers: DispatcherProvider,
) : ViewModel() {
    private val events = Channel<ConfirmLangEvent>(Channel.BUFFERED)
    val event: Flow<ConfirmLangEvent> = events.receiveAsFlow()

    /** Whether a change is being sent (the sheet keeps it collected; no file shows more of it). */
    val screenFlow = MutableStateFlow(false)

    /** A change the server refuses or that fails leaves the language as it was and shows the caution. */
    fun changeLanguage(language: String) {
        screenFlow.value = true
        CoroutineLauncher.launchCatching(viewModelScope, { events.trySend(ConfirmLangEvent.ChooseLangDialogEvent) }, { screenFlow.value = false }, dispatchers.io()) {
            repository.changeLanguage(language)
            events.send(ConfirmLangEvent.NavigateMain)
        }
    }
}
