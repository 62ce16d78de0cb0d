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
    private val countries: GeoCountryRepository,
    private val pickerDataSource: PickerDataSource,
) : BaseViewModel() {

    val stateStore = RegistrationStateStore(params.registrationType)

    /** Told once; kept for a view that comes back until the screen has handled it. */
    val singleEvent = MutableSharedFlow<RegistrationEvent>(replay = 1)

    /** Asks the form to open a picker (the country's); told once, like [singleEvent]. */
    val oneExecutionEvent = MutableSharedFlow<CityChoiceItem>(replay = 1)

    /** The button is enabled once every typed field is filled; the country may stay unchosen. */
    fun isRegistrationEnabled(state: RegistrationFormState): Boolean = state.fields.filterNot { it.isChoice }.all { it.value.isNotBlank() }

    fun toUiState(state: RegistrationFormState) = RegistrationUiState(state.fields)

    fun onSingleEventHandled(event: RegistrationEvent) = singleEvent.resetReplayCache()

    fun onOneExecutionEventHandled(event: CityChoiceItem) = oneExecutionEvent.resetReplayCache()

    /**
     * The country field: the server's countries go to the picker, which opens on the chosen one
     * (id 0 while none is chosen).
     */
    fun onChoiceFieldClicked(key: String) {
        viewModelScope.launch {
            try {
                pickerDataSource.setItems(countries.loadCountries().map { PickerModel(it.id ?: 0, it.name.orEmpty()) })
                oneExecutionEvent.emit(RegistrationCountryChoice(stateStore.state.value.country?.id ?: 0))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed load shows its error under the field, as a refused registration does; no picker opens.
                val message = (e as? ServerException)?.message.orEmpty()
                stateStore.state.update { it.copy(fields = it.fields.map { f -> if (f.key == key) f.copy(error = message) else f }) }
            }
        }
    }

    /** The picked country (the picker gives its id) is shown in its field and sent with the registration. */
    fun onSelectCountryClicked(id: Int) {
        val country = pickerDataSource.items.value.firstOrNull { it.id == id } ?: return
        stateStore.state.update { state ->
            state.copy(country = country, fields = state.fields.map { if (it.key == "Country") it.copy(value = country.name) else it })
        }
    }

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
                // A missing country is sent as -1, as the first commit sends it (the key `CountryId` a choice).
                val fields = state.fields.filterNot { it.isChoice }.associate { it.key to JsonPrimitive(it.value) } +
                    ("CountryId" to JsonPrimitive(state.country?.id ?: -1))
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

    /** The new account's id is its login; the currency, bonus and promo code fields wait, so they go empty. */
    private suspend fun onRegistrationSuccess(result: RegistrationResponse, state: RegistrationFormState) {
        val value = { key: String -> state.fields.firstOrNull { it.key == key }?.value.orEmpty() }
        val params = RegistrationSuccessParams(
            result.userId.toString(), value("Password"), value("Phone"), value("Email"), state.country?.id, stateStore.type, "", "", state.country?.name.orEmpty(), "", "", null
        )
        singleEvent.emit(RegistrationEvent.Registered(params))
    }
}
