package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.xslots.client.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext

/**
 * The call-order screen's view model, reduced to what compiles from the first-commit file that stays
 * whole in pending/ (its captcha dialog, country, language and analytics collaborators are held by no file):
 * the player's number goes to the server as digits behind the server's captcha (`AddUserCall`, solved on the device by
 * [CaptchaRepositoryImpl.loadCaptcha]); the answer comes as an event, [CallbackOrdered]
 * or, for a refused request, the server's text as [MessageErrorState].
 */
class CallViewModel(
    private val repository: CallbackRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val resourceProvider: ResourceProvider,
    private val stateHolder: CaptchaRepositoryImpl,
) : ViewModel() {

    val uiState = MutableStateFlow(OrderCallUiState(loading = false, phone = "", requestCallback = ""))

    val eventFlow = MutableStateFlow<Any?>(null)

    private var callJob: Job? = null

    fun onPhoneChanged(formatted: String) {
        uiState.update { it.copy(phone = formatted) }
    }

    private suspend fun requestCall(phoneState: String, selectedCountry: PowWrapper) {
        // Removes every non-digit; for example "+7 (900) 12-34" becomes "79001234".
        val d = phoneState.trim().replace("[^0-9]".toRegex(), "")  // normalize digits
        val comment = uiState.value.requestCallback
        withContext(dispatcherProvider.io()) { repository.orderCall(selectedCountry.captchaId, selectedCountry.foundedHash, d, comment.ifBlank { null }) }
        eventFlow.value = CallbackOrdered(resourceProvider.getString(R.string.callback_ordered_snackbar_title))
    }

    /** Orders a call-back to [prefix] (the country's code) and [phone]; [calls] is the chosen language. */
    fun makeCall(calls: Int?, prefix: String, phone: String) {
        if (callJob?.isActive == true) return
        val time = System.currentTimeMillis()
        val key = "$prefix$phone"
        val onCaptchaPassed: suspend (PowWrapper) -> Unit = { captcha ->
            requestCall(key, captcha)
            setLoading(false)
        }
        val onCaptchaCanceled = { setLoading(false) }
        // The captcha is keyed on prefix and phone together with the current time.
        val action = CaptchaAction("AddUserCall", key, time.toString())
        callJob = stateHolder.loadCaptcha(action)
            .onEach { result -> result.handle(onCaptchaPassed, onCaptchaCanceled) }
            .onStart { setLoading(true) }
            .launchCatching(viewModelScope + dispatcherProvider.main(), ::handleException)
    }

    /** A refused captcha or order shows the server's text. */
    private fun handleException(error: Throwable) {
        eventFlow.value = MessageErrorState(error.message.orEmpty())
        setLoading(false)
    }

    private fun setLoading(loading: Boolean) {
        uiState.update { it.copy(loading = loading) }
    }
}
