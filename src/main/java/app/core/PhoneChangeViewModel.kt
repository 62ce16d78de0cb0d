package app.core

import androidx.lifecycle.viewModelScope
import com.xslots.client.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import org.galtalin.security.impl.navigation.impl.ConfirmPhoneNumberBySmsFragmentScreen

/**
 * The phone change screen's view model (the name `ChangePhoneNumberFragment`'s send handler in `LambdaWrapper2`
 * gives; written from it and from the pending `CaptchaViewModel.changePhone`, no file holds it): the new phone
 * typed, the server asked to send it a code ([PhoneBindingRepository.changePhone]) behind the captcha of the first
 * commit's step `ChangePhone` (solved by [CaptchaRepositoryImpl]) and the way on to the code check, as the phone binding
 * goes. Left out (their classes no file holds): the country list, the saved phone, the analytics and the
 * confirmation-type choice of `SendConfirmSmsFragment`.
 */
class PhoneChangeViewModel(
    private val dispatchers: DispatcherProvider,
    private val router: AppRouter,
    private val repository: PhoneBindingRepository,
    private val captchaRepository: CaptchaRepositoryImpl,
    private val resourceProvider: ResourceProvider,
) : BaseViewModel() {

    /** The new phone typed and whether a request runs. */
    data class UiState(val phone: String, val isLoading: Boolean)

    private val _state = MutableStateFlow(UiState(phone = "", isLoading = false))
    val state: StateFlow<UiState> = _state

    private val _events = EventChannel()

    /** Error messages to show. */
    val events: Flow<Any?> = _events

    fun submitPhone(phone: String) = _state.update { it.copy(phone = phone) }

    private fun handleError(t: Throwable) {
        _state.update { it.copy(isLoading = false) }
        _events.send(t.message.orEmpty().ifEmpty { resourceProvider.getString(R.string.request_error) })
    }

    /** The send button: the code to the phone [code] plus the typed digits; nothing is sent for a blank phone. */
    fun onSendClicked(code: String) {
        val digits = _state.value.phone.replace(code, "")
        if (digits.isBlank()) return
        _state.update { it.copy(isLoading = true) }
        CoroutineLauncher2.launchCatching(
            scope = viewModelScope,
            onError = ::handleError,
            context = dispatchers.io(),
            block = {
                val phone = code + digits
                val guid = repository.changePhone(phone, captchaRepository.solve("ChangePhone", phone))
                _state.update { it.copy(isLoading = false) }
                router.navigateTo(ConfirmPhoneNumberBySmsFragmentScreen(ConfirmSmsParams(phone, guid)))
            },
        )
    }

    fun closeScreen() = router.exit()
}
