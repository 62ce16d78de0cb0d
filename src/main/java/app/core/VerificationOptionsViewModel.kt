package app.core

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Screen
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The verification options' view model (no file held it; written from what `VerificationOptionsFragment` asks of it):
 * the ways of verification the casino server offers in the player's country ([VerificationTypesApi]), as options.
 * The option texts and images come from no file: an option is named by its type (a choice). What the screen's
 * [events] carry no file tells; none is sent yet.
 */
class VerificationOptionsViewModel(
    private val api: VerificationTypesApi,
    private val session: UserSessionStore,
    private val country: Int,
) : ViewModel() {

    val state = MutableStateFlow<List<VerificationOptionUiModel>>(emptyList())

    private val eventChannel = Channel<Screen>(Channel.BUFFERED)
    val events: Flow<Screen> = eventChannel.receiveAsFlow()

    fun onViewCreatedFlow() {
        viewModelScope.launch {
            try {
                val types = api.getVerificationTypes(session.provide(), "application/vnd.xenvelop+json", country).unwrap()
                state.value = types.filter { it != VerificationType.UNKNOWN }.map(::optionOf)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e("VerificationOptions", "The verification types failed", e)
            }
        }
    }

    private fun optionOf(type: VerificationType) = VerificationOptionUiModel(type, type.name, "", "", false, "", "")
}
