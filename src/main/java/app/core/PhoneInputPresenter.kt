package app.core

import androidx.lifecycle.viewModelScope
import com.xslots.client.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import org.galtalin.security.impl.navigation.impl.ConfirmPhoneNumberBySmsFragmentScreen

/**
 * The phone binding screen's view model, a reduced copy of the first-commit `PhoneInputPresenter` (kept
 * whole in pending/): the phone typed, the request of the SMS code and the way on to the code check.
 * Left out (their classes no file holds): the dual-SIM country form and county loading (`FormState`,
 * `CountryItem`, `LoadCountiesBlock`, `InitBlock`), the remote config's close-on-next, the analytics event,
 * the navigation-component directions; the phone is activated through [PhoneBindingRepository], behind the
 * proof-of-work captcha of the first commit's phone check (`CheckPhoneRequest`, `AuthRepository.checkPhone`, held by
 * no file), solved by [CaptchaRepositoryImpl].
 */
class PhoneInputPresenter(
    private val dispatcherProvider: DispatcherProvider,
    private val commandProcessor: AppRouter,
    private val repository: PhoneBindingRepository,
    private val captchaRepository: CaptchaRepositoryImpl,
    private val identifiable: Identifiable,
    private val resourceProvider: ResourceProvider,
) : BaseViewModel() {

    /** The screen's title, the phone typed and whether a request runs. */
    data class UiState(val screenTitle: String, val phone: String, val isLoading: Boolean)

    private val _uiState = MutableStateFlow(UiState(screenTitle = getTitle(), phone = "", isLoading = false))
    val state: StateFlow<UiState> = _uiState

    private val _eventChannel = EventChannel()

    /** Error messages to show. */
    val events: Flow<Any?> = _eventChannel

    private var submitJob: kotlinx.coroutines.Job? = null

    private fun handleError(t: Throwable) {
        _uiState.update { it.copy(isLoading = false) }
        _eventChannel.send(t.message.orEmpty().ifEmpty { resourceProvider.getString(R.string.request_error) })
    }

    fun submitPhone(phone: String) {
        // Cancels any earlier submission so only the latest phone is written to the state.
        submitJob?.cancel()
        submitJob = CoroutineLauncher2.launchCatching(
            scope = viewModelScope,
            onError = { throwable -> throwable.printStackTrace() },
            context = dispatcherProvider.io(),
            block = { _uiState.update { current -> current.copy(phone = phone) } },
        )
    }

    /** The next button: asks for the code to the typed phone, behind [countryCode]. */
    fun onNextClicked(countryCode: String) {
        val phone = _uiState.value.phone
        _uiState.update { it.copy(isLoading = true) }
        CoroutineLauncher2.launchCatching(
            scope = viewModelScope,
            onError = ::handleError,
            context = dispatcherProvider.io(),
            block = { requestCode(this@PhoneInputPresenter, countryCode, phone, phone) },
        )
    }

    private fun getTitle(): String =
        when (identifiable) {
            is BindingPhoneType -> resourceProvider.getString(R.string.binding_phone)
            else -> throw NoWhenBranchMatchedException()
        }

    companion object {
        /**
         * Solves the phone check's captcha, activates the phone (the server sends it a code by SMS), then opens the code check for that sending.
         */
        suspend fun requestCode(
            presenter: PhoneInputPresenter,
            countryCode: String,
            rawPhoneNumber: String,
            phoneNumber: String,
        ) {
            val phone = countryCode + rawPhoneNumber
            // The phone is activated only behind the captcha of its check ("ActivatePhone", the first commit's captcha log name).
            val powWrapper = presenter.captchaRepository.solve("ActivatePhone", phone)
            val guid = presenter.repository.activatePhone(phone, powWrapper)
            presenter._uiState.update { current -> current.copy(isLoading = false, phone = phoneNumber) }
            presenter.commandProcessor.navigateTo(ConfirmPhoneNumberBySmsFragmentScreen(ConfirmSmsParams(phone, guid)))
        }
    }
}
