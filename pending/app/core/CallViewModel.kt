/*
 * Drives a call-back order screen whose state and one-shot events live in two state flows that the
 * UI reads. On creation it watches phone-format states and launches the country and
 * callback-language jobs. An order runs from makeCall through the captcha flow to requestCall,
 * which sends the number's digits with the captcha's id and value, the selected position, the
 * comment and the language. resolveCountries settles the language first, using a single one
 * directly or asking the UI to pick from several.
 */
package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.plus

class CallViewModel(
    private val countryRepository: CountryRepository,
    private val smsGateway: CallbackDispatcher,
    phoneFormat: PhoneFormatSource,
    private val phoneValidator: PayloadBase,
    private val repository: LinkMapper,
    private val cacheSource: CacheSource,
    private val dispatcherProvider: DispatcherProvider,
    private val analytics: kotlinx.coroutines.Job,
    private val stateHolder: AuthRepository,
    private val logger: CallbackInteractor,
    private val errorMapper: ErrorMapper,
    private val resultHandler: FilteredItemsLoader,
    private val captchaProvider: CallbackInteractor,
    private val sessionStore: SessionStore,
    private val phoneFormatter: CallbackInteractor,
    private val callUseCase: CallUseCase,
    private val userInfoSource: UserInfoSource,
    private val retryPolicy: RetryPolicy,
    private val languageLoader: LanguageLoader,
    private val countryLoader: CountryLoader,
    resourceProvider: ResourceProvider
) : ViewModel() {

    private val resourceManager = resourceProvider.get()

    /**
     * Single source of screen state; changes go through update, so two concurrent copy calls
     * cannot overwrite each other's fields.
     */
    val uiState = MutableStateFlow(
        UiState(
            loading = false,
            requestCallback = "",
            country = CountryState("", ""),
            selectedPosition = null,
            content = SuccessRegistrationCreator(emptyList(), null),
            hasErrorLoad = false,
            language = false
        )
    )

    /**
     * As a StateFlow it keeps only the latest event and drops a value equal to the current one, so
     * two identical events in a row reach collectors once.
     */
    val eventFlow = MutableStateFlow<Any>(ContentEvent.EMPTY)

    private var initJob: Job? = null
    private var countryJob: Job? = null
    private var callJob: Job? = null
    private var languagesJob: Job? = null
    private val lazyHelper by lazy {
        Any()
    }

    init {
        if (initJob?.isActive != true) {
            // Nulls are dropped and upstream errors swallowed before distinctUntilChanged, so a
            // repeated equal format state is not processed again.
            initJob = phoneFormat.states
                .filterNotNull()
                .catch { }
                .distinctUntilChanged()
                .onEach { }
                .launchCatching(viewModelScope) { }
        }
        loadCountry()
        loadCallbackLanguages()
    }

    private suspend fun requestCall(
        phoneState: String,
        selectedCountry: OrderRequestFunction,
        languageId: Int?
    ) {
        runCatching {
            // runCatching is inline, so this return leaves requestCall itself: with no selected
            // position nothing is sent and neither tracking call runs.
            val selected = uiState.value.selectedPosition ?: return
            // Keeps digits only, e.g. " +7 (912) 345-67-89" becomes "79123456789".
            val d = phoneState.trim().replace("[^0-9]".toRegex(), "")  // normalize digits
            val languageCode = uiState.value.content.selectedLanguage?.code
            val comment = uiState.value.requestCallback
            val response = logger.callbackRepository.orderCall(
                selectedCountry.id,
                selectedCountry.value,
                selected.id,
                d,
                comment,
                languageId,
                languageCode
            )
            countryLoader.trackCallRequested(languageId)
            eventFlow.value = CallOrderedEvent(response.message)
        }.onFailure {
            // Any failure, the order call's included, is tracked as "Other" and then rethrown by
            // getOrThrow into makeCall's captcha flow.
            countryLoader.trackError("Other")
        }.getOrThrow()
    }

    private suspend fun checkPhoneNumber(
        phoneState: String,
        countryId: String
    ) {
        // Phone and country id are joined with no separator; only InvalidPhoneException is
        // tracked, but every failure is rethrown.
        runCatching { smsGateway.api.logEvent("$phoneState$countryId") }
            .onFailure { error ->
                if (error is InvalidPhoneException) {
                    countryLoader.trackError("number_error")
                }
            }
            .getOrThrow()
    }

    private suspend fun resolveCountries(
        phoneState: String,
        countryId: String
    ) {
        // A failed load counts as no languages. Example: one language calls makeCall with its id,
        // two stop loading and ask the UI to choose, none orders with a null language.
        val languages = runCatching { captchaProvider.loadLanguages() }.getOrDefault(emptyList())
        if (languages.size == 1) {
            makeCall(languages.first().id, countryId, phoneState)
        } else if (languages.size > 1) {
            setLoading(false)
            eventFlow.value = SelectLanguageEvent(languages)
        } else {
            makeCall(null, countryId, phoneState)
        }
    }

    private fun loadCallbackLanguages() {
        val currentJob = languagesJob
        val isActive = currentJob?.isActive ?: false

        if (isActive) {
            return
        }
        // The flag is set before launching, and the active-job check above keeps a second load
        // from overlapping.
        uiState.update { it.copy(language = true) }
        languagesJob = launchJob(
            scope = viewModelScope,
            jobName = CallViewModel::class.java.name + ".getCallbackLanguages",
            context = dispatcherProvider.default(),
            onError = { },
            block = { }
        )
    }

    private fun loadCountry() {
        val currentJob = countryJob
        val isActive = currentJob?.isActive ?: false

        if (isActive) {
            return
        }
        // Passes a retry count of 3, zero delay and ServerException as the retryable type, with
        // the block run on the io dispatcher.
        countryJob = launchJobWithRetry(
            scope = viewModelScope,
            jobName = CallViewModel::class.java.name + ".loadCountry",
            retryCount = 3,
            retryDelay = 0L,
            retryOn = listOf(ServerException::class.java),
            block = { },
            context = dispatcherProvider.io(),
            onError = { }
        )
    }

    fun makeCall(calls: Int?, prefix: String, phone: String) {
        val time = phoneValidator.clock.currentTime()
        val key = "$prefix$phone"
        val onCaptchaPassed: suspend (OrderRequestFunction) -> Unit = { captcha ->
            requestCall(phone, captcha, calls)
        }
        val onCaptchaCanceled = { setLoading(false) }
        val action = CaptchaAction("AddUserCall", key, time.toString())
        // onStart turns loading on before the captcha flow emits; a passed captcha goes to
        // requestCall with the raw phone and chosen language, a cancel only turns loading off, and
        // launchCatching gets handleException for errors.
        callJob = stateHolder.loadCaptcha(action)
            .onEach { result -> result.handle(onCaptchaPassed, onCaptchaCanceled) }
            .onStart { setLoading(true) }
            .launchCatching(viewModelScope + dispatcherProvider.main(), ::handleException)
    }

    private fun setLoading(loading: Boolean) {
        uiState.update { it.copy(loading = loading) }
    }
}
