package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonPrimitive
import org.galtalin.registration.api.presentation.RegistrationParams
import org.galtalin.registration.api.presentation.RegistrationSuccessParams
import org.galtalin.registration.impl.presentation.registration.RegistrationEvent
import org.galtalin.registration.impl.presentation.registration.models.RegistrationUiState

/**
 * The registration form's view model, written from `RegistrationFormFragment`'s calls with only the
 * members it uses (the first-commit `RegistrationViewModel.kt` waits in `pending/`: its store, field
 * classes, loaders and use cases are held by no file). It registers the typed fields through
 * [RegistrationUseCase]; a refused registration shows the server's text against the password field,
 * as the first commit's handler does, and a made account is announced with the success params the
 * first commit builds ([RegistrationEvent.Registered]).
 */
class RegistrationViewModel(
    params: RegistrationParams,
    private val registrationUseCase: RegistrationUseCase,
    private val captchaRepository: CaptchaRepositoryImpl,
    private val router: AppRouter,
) : BaseViewModel() {

    val stateStore = RegistrationStateStore(params.registrationType)

    /** Told once; kept for a view that comes back until the screen has handled it. */
    val singleEvent = MutableSharedFlow<RegistrationEvent>(replay = 1)

    /** The button is enabled once every field is filled. */
    fun isRegistrationEnabled(state: RegistrationFormState): Boolean = state.fields.all { it.value.isNotBlank() }

    fun toUiState(state: RegistrationFormState) = RegistrationUiState(state.fields)

    fun onSingleEventHandled(event: RegistrationEvent) = singleEvent.resetReplayCache()

    /** A field's typed text; its error goes with the old text. */
    fun onTypeAddressChanged(key: String, text: String) = stateStore.state.update { state ->
        state.copy(fields = state.fields.map { if (it.key == key && it.value != text) it.copy(value = text, error = null) else it })
    }

    fun onBackClicked() = router.exit()

    fun exitFromRegistration() = router.exit()

    /**
     * Sends the form with the registration captcha solved on the device (method `Registration`, the
     * login the typed e-mail or phone: choices). The server's refusal is shown against the password field.
     */
    fun onRegistrationClicked() {
        val state = stateStore.state.value
        stateStore.state.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            try {
                val fields = state.fields.associate { it.key to JsonPrimitive(it.value) }
                val login = state.fields.firstOrNull { it.key != "Password" }?.value.orEmpty()
                val result = registrationUseCase.register(stateStore.type, fields, captchaRepository.solve("Registration", login))
                onRegistrationSuccess(result, state)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                val message = (e as? ServerException)?.message.orEmpty()
                stateStore.state.update { it.copy(fields = it.fields.map { f -> if (f.key == "Password") f.copy(error = message) else f }) }
            } finally {
                stateStore.state.update { it.copy(isLoading = false) }
            }
        }
    }

    /** The new account's id is its login; the country, currency, bonus and promo code fields wait, so they go empty. */
    private suspend fun onRegistrationSuccess(result: RegistrationResponse, state: RegistrationFormState) {
        val value = { key: String -> state.fields.firstOrNull { it.key == key }?.value.orEmpty() }
        val params = RegistrationSuccessParams(
            result.userId.toString(), value("Password"), value("Phone"), value("Email"), null, stateStore.type, "", "", "", "", "", null
        )
        singleEvent.emit(RegistrationEvent.Registered(params))
    }
}
