/*
 * Drives the phone input screen: it holds a UiState7 flow, reads config, saved values and the
 * Identifiable code at construction, and launches coroutine work through CoroutineLauncher2 on
 * injected dispatchers. Typed phones reach the state through submitPhone, and county data comes
 * through loadCounties and updateFormState. openNextScreen either emits CloseEvent or sends router
 * commands. The companion requestCode waits for a PowWrapper from the phone check, activates the
 * phone with it, ends loading and navigates to the SMS screen. Failures of launched blocks go to
 * handleError, which passes them to errorHandler and logs any failure of that step.
 */
package app.core

import android.text.SpannableStringBuilder
import androidx.lifecycle.viewModelScope
import com.xslots.client.R
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

class PhoneInputPresenter(
    private val fieldErrorsHandler: FieldErrorsHandler,
    private val dispatcherProvider: DispatcherProvider,
    private val remoteConfigUseCase: RemoteConfigUseCase,
    private val itemRepository: ItemRepository2,
    private val sessionIdProvider: SessionIdProvider,
    private val configStore: ConfigStore,
    private val authUseCase: AuthUseCase,
    private val customTabsLauncher: CustomTabsLauncher,
    private val commandProcessor: AppRouter,
    private val cacheStore: CacheStore,
    private val serviceHolder: ServiceHolder7,
    private val authRepository: AuthRepository,
    private val sessionStore: SessionStore,
    private val errorLogger: ErrorLogger3,
    private val errorHandler: ErrorHandler3,
    private val analyticsTracker: Analytics2,
    private val identifiable: Identifiable,
    private val scopeHolder: CoroutineScopeHolder,
    private val loginTimeoutProvider: LoginTimeoutProvider,
    private val resourceProvider: ResourceProvider
) : BaseViewModel() {

    /**
     * Starts in loading with an empty phone. The phone view is enabled only for Identifiable codes
     * 2, 8 or 11, so code 5 gives false. getTitle runs here, so an Identifiable that is neither
     * BindingPhoneType nor ChangePhoneType makes construction throw.
     */
    private val _uiState = MutableStateFlow(
        UiState7(
            phoneViewEnabled = identifiable.getCode().let { it == 2 || it == 8 || it == 11 },
            dualPhoneEnabled = remoteConfigUseCase.loadConfig().dualPhoneEnabled,
            screenTitle = getTitle(),
            dualSimCountry = FormState(0, "", "", "", CountryItem.empty(), true),
            phone = "",
            isLoading = true,
            isCountryLoading = false,
            formattedPhone = SpannableStringBuilder.valueOf("")
        )
    )

    private val _eventChannel = EventChannel()

    /**
     * Matches each run of one or more non-digits, such as "+", " (" and ")" in "+7 (900)".
     */
    private val phoneRegex = "\\D+".toRegex()

    /**
     * Restored from fieldErrorsHandler. A missing or null entry gives 0, and a stored non-Int
     * value makes the cast throw. requestCode passes this value to activatePhone.
     */
    private var selectedCountyCode: Int =
        fieldErrorsHandler.get("SAVED_SELECTED_COUNTY_CODE") as Int? ?: 0

    private var countyLoaded: Boolean = false

    private var formState = FormState(0, "", "", "", CountryItem.empty(), true)

    /**
     * Kept so that the next submitPhone call can hand the previous job to CoroutineAwait.cancel
     * before replacing it.
     */
    private var submitJob: kotlinx.coroutines.Job? = null
    private var countiesJob: kotlinx.coroutines.Job? = null

    init {
        // Only code 8 starts InitBlock at creation, on the io dispatcher, with failures routed to
        // handleError.
        if (identifiable.getCode() == 8) {
            CoroutineLauncher2.launchCatching(
                scope = viewModelScope,
                onError = ::handleError,
                context = dispatcherProvider.io(),
                block = InitBlock(1, this, null)
            )
        }
    }

    private fun handleError(
        t: Throwable
    ) {
        // Handling runs in its own coroutine on io; if errorHandler itself throws, that error is
        // only logged.
        CoroutineLauncher2.launchCatching(
            scope = viewModelScope,
            onError = { error: Throwable -> errorLogger.log(error) },
            context = dispatcherProvider.io(),
            block = {
                errorHandler.handle(t)
            }
        )
    }

    fun submitPhone (
        phone: String
    ) {
        // The previous submit job is handed to CoroutineAwait.cancel before the new one replaces
        // it in submitJob.
        CoroutineAwait.cancel(submitJob)
        submitJob = CoroutineLauncher2.launchCatching(
            scope = viewModelScope,
            onError = { throwable ->
                throwable?.printStackTrace()
            },
            context = dispatcherProvider.io(),
            block = {
                _uiState.update { current -> current.copy(phone = phone) }
            }
        )
    }

    private fun getTitle(): String =
        when (identifiable) {
            is BindingPhoneType -> resourceProvider.getString(R.string.binding_phone)
            is ChangePhoneType -> resourceProvider.getString(R.string.change_phone)
            else -> throw NoWhenBranchMatchedException()
        }

    fun openNextScreen() {
        // When the remote config's closeScreenOnNext is set, the screen is closed. Otherwise one
        // entry is added to the router's listener list, and every entry is processed in list
        // order.
        val isDualSimConfig = remoteConfigUseCase.loadConfig().closeScreenOnNext
        if (isDualSimConfig) {
            _eventChannel.send(CloseEvent)
        } else {
            val commands: CopyOnWriteArrayList<EventEntry> =
                UiUtils.newListenerList(commandProcessor)
            commands.add(
                EventEntry(EventNames, EventParams
                )
            )
            for (entry in commands) {
                commandProcessor.processCommand(entry.name, entry.command)
            }
        }
    }

    fun loadCounties(
        countyId: Int,
        dualSimEnabled: Boolean
    ) {
        // County loading runs on the default dispatcher, not io; errors go to handleError.
        CoroutineLauncher2.launchCatching(
            scope = viewModelScope,
            onError = ::handleError,
            context = dispatcherProvider.default(),
            block = LoadCountiesBlock(
                this,
                countyId,
                dualSimEnabled,
                null,
                0
            )
        )
    }

    private fun updateFormState(
        dualSimCountryState: FormState
    ) {
        // Any form update also ends loading, since isLoading is set to false with the new country
        // state.
        _uiState.update { current ->
            current.copy(
                isLoading = false,
                dualSimCountry = dualSimCountryState
            )
        }
    }

    companion object {
        /**
         * Must be called from a coroutine; it suspends until the phone check yields a PowWrapper,
         * then activates the phone and navigates.
         */
        suspend fun requestCode(
            presenter: PhoneInputPresenter,
            countryCode: String,
            rawPhoneNumber: String,
            phoneNumber: String,
        ) {
            presenter.serviceHolder.service.logEvent("acc_add_phone_input")
            val userId = presenter.authUseCase.getProfile(true).userId
            val request = CheckPhoneRequest(
                hashOf(countryCode, rawPhoneNumber),
                userId.toString(),
            )
            var lastResult: Any? = null
            val checkFlow = presenter.authRepository.checkPhone(request)
            // first() stops collecting at the first PowWrapper, and other results are skipped. If
            // the check flow completes without one, first() throws NoSuchElementException.
            val powWrapper: PowWrapper = flow {
                checkFlow.collect { result ->
                    lastResult = result
                    if (result is PowWrapper) {
                        emit(result)
                    }
                }
            }.first()
            val currentSelectedCountyCode = presenter.selectedCountyCode
            val model = presenter.customTabsLauncher.activatePhone(
                countryCode = countryCode,
                phoneNumber = rawPhoneNumber,
                selectedCountyCode = currentSelectedCountyCode,
                powWrapper = powWrapper,
            )
            // The cast throws ClassCastException when activatePhone returns another type, before
            // any state changes.
            val transformedData =
                model as ActivatePhoneModel
            // Republishes the presenter's current formState, which also sets isLoading to false.
            presenter.updateFormState(presenter.formState)
            // Joins code and number with a space; for example, "+7" and "900 123" give "+7 900
            // 123".
            val screenName = "${countryCode} ${phoneNumber}"
            presenter._uiState.update { current ->
                current.copy(
                    isLoading = false
                )
            }
            // The SMS screen's arguments come from the activation result, not from this method's
            // parameters.
            presenter.commandProcessor.executeCommands(
                fun CommandBuilder.() {
                    performCommand(
                        PhoneInputFragmentDirections.actionFragmentNumberToFragmentSms(
                            countryCode = transformedData.countryCode,
                            countryName = transformedData.phone,
                            phoneNumber = transformedData.phoneISO
                        )
                            .setScreenName(screenName)
                            .destination
                    )
                }
            )
        }

    }

}
