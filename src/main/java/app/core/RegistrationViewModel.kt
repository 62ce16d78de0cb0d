package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonPrimitive
import org.galtalin.picker.api.presentation.PickerParams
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
    private val choices: RegistrationChoicesLoader,
) : BaseViewModel() {

    val stateStore = RegistrationStateStore(params.registrationType)

    /** Told once; kept for a view that comes back until the screen has handled it. */
    val singleEvent = MutableSharedFlow<RegistrationEvent>(replay = 1)

    /** Asks the form to open a picker; told once, like [singleEvent]. */
    val oneExecutionEvent = MutableSharedFlow<CityChoiceItem>(replay = 1)

    /** The button is enabled once every typed field but the promo code is filled; the country may stay unchosen. */
    fun isRegistrationEnabled(state: RegistrationFormState): Boolean = state.fields.filterNot { it.isChoice || it.isOptional }.all { it.value.isNotBlank() }

    fun toUiState(state: RegistrationFormState) = RegistrationUiState(state.fields)

    fun onSingleEventHandled(event: RegistrationEvent) = singleEvent.resetReplayCache()

    fun onOneExecutionEventHandled(event: CityChoiceItem) = oneExecutionEvent.resetReplayCache()

    /** The field whose picker sheet is open (the one a generic picker result fills). */
    private var openedPicker: String? = null

    /**
     * A chosen field: the server's choices go to the picker, which opens on the chosen one (id 0 while
     * none is chosen): the countries; the chosen country's regions (country -1 while none); the chosen
     * region's cities; the country's allowed currencies (country 0 while none, as the first commit
     * sends it); the country's document types (no picker opens without a country, as in the first
     * commit); the bonuses of the country and currency go to the bonus chooser ([ShowChooseBonusDialog], the chosen one
     * marked; none opens without both, as the first commit has no bonus without a currency; its rules info a choice: off).
     */
    fun onChoiceFieldClicked(key: String) {
        viewModelScope.launch {
            try {
                val state = stateStore.state.value
                val countryId = state.country?.id
                val picked = { field: String -> state.picked[field]?.id }
                if (key == "Bonus") {
                    val bonuses = choices.bonuses(countryId ?: return@launch, (picked("Currency") ?: return@launch).toLong())
                    return@launch singleEvent.emit(ShowChooseBonusDialog(picked("Bonus") ?: 0, bonuses, false))
                }
                val (items, event) = when (key) {
                    "Country" -> countries.loadCountries().map { PickerModel(it.id ?: 0, it.name.orEmpty()) } to
                        RegistrationCountryChoice(countryId ?: 0)
                    "Region" -> choices.regions(countryId ?: -1) to OpenPickerEvent(PickerParams.Region(picked("Region")))
                    "City" -> choices.cities(countryId ?: -1, picked("Region") ?: -1) to CityChoiceData(picked("City") ?: 0, picked("Region") ?: 0)
                    "Currency" -> choices.currencies(countryId ?: 0) to OpenPickerEvent(PickerParams.Currency(picked("Currency")))
                    "DocumentType" -> choices.documentTypes(countryId ?: return@launch) to OpenPickerEvent(PickerParams.Document(picked("DocumentType")))
                    else -> return@launch
                }
                pickerDataSource.setItems(items)
                openedPicker = key
                oneExecutionEvent.emit(event)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed load shows its error under the field, as a refused registration does; no picker opens.
                showError(key, (e as? ServerException)?.message.orEmpty())
            }
        }
    }

    /**
     * The picked country (the picker gives its id) is shown in its field and sent with the registration;
     * the region, city, currency, document type and bonus were the old country's, so they go.
     */
    fun onSelectCountryClicked(id: Int) {
        val country = pickerDataSource.items.value.firstOrNull { it.id == id } ?: return
        stateStore.state.update { state ->
            val fields = state.fields.map { if (it.key == "Country") it.copy(value = country.name) else if (it.key in state.picked && state.country != country) it.copy(value = "") else it }
            state.copy(country = country, fields = fields, picked = if (state.country == country) state.picked else emptyMap())
        }
    }

    /** The bonus chosen in the bonus chooser, sent with the registration as the currency's bonus was. */
    fun onBonusReceived(item: CombibonusItem) = pick("Bonus", PickerModel(item.id, item.name))

    /** The picked city of the chosen region. */
    fun onSelectCityClicked(model: PickerModel) = pick("City", model)

    /**
     * A pick of the picker opened last (region, currency or document type): a new region drops the old
     * one's city, and a currency brings its registration bonus.
     */
    fun onSelect(model: PickerModel) {
        val key = openedPicker ?: return
        val changed = stateStore.state.value.picked[key] != model
        pick(key, model)
        if (key == "Region" && changed) drop("City")
        if (key == "Currency") viewModelScope.launch {
            try {
                loadBonus(model)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                showError("Bonus", (e as? ServerException)?.message.orEmpty())
            }
        }
    }

    /** The first commit's bonus rule: the country and currency's default bonus, else the first one; none leaves the bonus as it was. */
    private suspend fun loadBonus(currency: PickerModel) {
        val countryId = stateStore.state.value.country?.id ?: return
        choices.defaultBonus(countryId, currency.id.toLong())?.let { pick("Bonus", it) }
    }

    private fun pick(key: String, model: PickerModel) = stateStore.state.update { state ->
        state.copy(picked = state.picked + (key to model), fields = state.fields.map { if (it.key == key) it.copy(value = model.name, error = null) else it })
    }

    /** Shows [message] under the field [key]. */
    private fun showError(key: String, message: String) = stateStore.state.update { state ->
        state.copy(fields = state.fields.map { if (it.key == key) it.copy(error = message) else it })
    }

    private fun drop(key: String) = stateStore.state.update { state ->
        state.copy(picked = state.picked - key, fields = state.fields.map { if (it.key == key) it.copy(value = "") else it })
    }

    /** A field's typed text; its error goes with the old text. */
    fun onTypeAddressChanged(key: String, text: String) = stateStore.state.update { state ->
        state.copy(fields = state.fields.map { if (it.key == key && it.value != text) it.copy(value = text, error = null) else it })
    }

    /**
     * Back asks to confirm leaving once a field was typed or chosen (the first commit's `checkRequiredFields`: a visible field
     * that differs from its initial value, here empty), else the form closes.
     */
    fun onBackClicked() {
        if (stateStore.state.value.fields.any { it.value.isNotEmpty() }) singleEvent.tryEmit(ShowExitConfirmation) else router.exit()
    }

    fun exitFromRegistration() = router.exit()

    /**
     * Sends the form with the registration captcha solved on the device (method `Registration`, the
     * login the typed e-mail or phone: choices). The server's refusal is shown against the password field. A typed promo code
     * holds only Latin letters, digits and underscores (the first commit's rule); another one is marked and nothing is sent.
     */
    fun onRegistrationClicked() {
        val state = stateStore.state.value
        val promoCode = state.fields.firstOrNull { it.key == "PromoCode" }?.value.orEmpty()
        if (promoCode.isNotEmpty() && !PROMO_CODE.matches(promoCode)) return showError("PromoCode", "")
        stateStore.state.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            try {
                // A missing country is sent as -1, as the first commit sends it (the key `CountryId` a choice).
                val fields = state.fields.filterNot { it.isChoice }.associate { it.key to JsonPrimitive(it.value) } +
                    ("CountryId" to JsonPrimitive(state.country?.id ?: -1)) +
                    // The other choices go by their ids, when chosen (the keys a choice).
                    state.picked.map { (key, model) -> "${key}Id" to JsonPrimitive(model.id) }
                val login = state.fields.firstOrNull { it.key != "Password" }?.value.orEmpty()
                val result = registrationUseCase.register(stateStore.type, fields, captchaRepository.solve("Registration", login))
                onRegistrationSuccess(result, state)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                showError("Password", (e as? ServerException)?.message.orEmpty())
            } finally {
                stateStore.state.update { it.copy(isLoading = false) }
            }
        }
    }

    /** The new account's id is its login. */
    private suspend fun onRegistrationSuccess(result: RegistrationResponse, state: RegistrationFormState) {
        val value = { key: String -> state.fields.firstOrNull { it.key == key }?.value.orEmpty() }
        val params = RegistrationSuccessParams(
            result.userId.toString(), value("Password"), value("Phone"), value("Email"), state.country?.id, stateStore.type, "", value("PromoCode"), state.country?.name.orEmpty(),
            state.picked["Currency"]?.name.orEmpty(), state.picked["Bonus"]?.name.orEmpty(), null
        )
        singleEvent.emit(RegistrationEvent.Registered(params))
    }

    private companion object {
        val PROMO_CODE = "^[A-Za-z\\d_]+$".toRegex()
    }
}
