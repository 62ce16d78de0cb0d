/*
 * Loads a registration form and turns its outcomes into screen actions, keeping field values in a
 * shared RegistrationStateStore that it reads and updates by dispatching actions. On creation one
 * coroutine runs the loaders in a fixed order (items, detected geo, currency, bonus, citizenship),
 * and each step reads what the one before dispatched. Screen reactions go through uiAction, which
 * the error handlers, checkRequiredFields and onRegistrationSuccess overwrite and resetState
 * returns to Idle. register picks one of five registration use cases by the registration type's
 * ordinal, then either opens a confirmation screen or publishes success parameters. Failures are
 * sorted by exception type into field errors, dialogs and analytics events.
 */
package app.core

import androidx.lifecycle.viewModelScope
import com.xslots.client.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.galtalin.registration.api.presentation.RegistrationSuccessParams

/**
 * Most constructor parameters are kept as public properties; loginTimeoutProvider and
 * buttonModelFactory are used only while constructing, so they are not stored.
 */
class RegistrationViewModel(
    val store: RegistrationStateStore,
    val itemFilterer: ItemFilterer,
    val itemRepository: ItemRepository,
    val codeSender: CodeSender,
    val itemsLoader: ItemsLoader,
    val fullRegistrationUseCase: FullRegistrationUseCase,
    val phoneRegistrationUseCase: PhoneRegistrationUseCase,
    val socialRegistrationUseCase: SocialRegistrationUseCase,
    val regulatorRegistrationUseCase: RegulatorRegistrationUseCase,
    val oneClickRegistrationUseCase: OneClickRegistrationUseCase,
    val linkMapper: LinkMapper,
    val stateItemsLoader: StateItemsLoader,
    val filteredItemsLoader: FilteredItemsLoader,
    val sessionIdProvider: SessionIdProvider,
    val delegateHolder: DelegateHolder,
    val configLoader: ConfigLoader,
    val limitLoader: LimitLoader,
    val resultHolder: ResultHolder,
    val configRepository: ConfigRepository,
    val citizenshipLoader: CitizenshipLoader,
    val phoneValidator: PhoneValidator,
    val geoInfoLoader: GeoInfoLoader,
    val fieldsValidator: FieldsValidator,
    val currencyLoader: CurrencyLoader,
    val bonusInfoLoader: BonusInfoLoader,
    val accountApi: AccountApi,
    val countryRepository: CountryRepository,
    val trackingHelper: TrackingHelper,
    val pendingQueue: PendingQueue,
    val promoRepository: PromoRepository,
    val hashService: HashService,
    val emailRepository: EmailRepository,
    val regionLoader: RegionLoader,
    val cityLoader: CityLoader,
    val passwordRepository: PasswordRepository,
    val birthDateRepository: BirthDateRepository,
    val countryLoader: CountryLoader,
    val dispatcherProvider: DispatcherProvider,
    val resourceProvider: ResourceProvider,
    val commandProcessor: AppRouter,
    val errorHandler: ErrorHandler,
    val configHolder: ConfigHolder,
    val cacheHolder: CacheHolder,
    val currencyRepository: CurrencyRepository,
    val bonusLoader: BonusLoader,
    val socialNetworkRepository: SocialNetworkRepository,
    val registrationTracker: RegistrationTracker,
    val citizenshipRepository: CitizenshipRepository,
    val authRepository: AuthRepository,
    val authRequestBundle: AuthRequestBundle,
    val fieldValidatorService: FieldValidator,
    loginTimeoutProvider: LoginTimeoutProvider,
    val bonusRepository: BonusRepository,
    val analyticsLogger: AnalyticsLogger,
    buttonModelFactory: ButtonModelFactory,
) : BaseViewModel() {
    // Baseline for checkRequiredFields; while it is null no field is compared and leaving goes
    // ahead without confirmation.
    var initialState: FieldsSnapshot? = null

    var countryTask: LoadingTask? = null

    var currencyTask: LoadingTask? = null

    var isRegistrationStarted: Boolean = false

    val cachedValues = LinkedHashMap<Any, Any>()

    // Clicking the snackbar reruns observeFields, so the whole load chain repeats from the items,
    // not just the step that failed.
    val loadErrorSnackbar = buttonModelFactory.createIconButton(
        type = SnackbarType.ERROR,
        titleResId = R.string.data_retrieval_error,
        messageResId = R.string.refresh_data,
        onClick = { observeFields() }
    )

    // As a StateFlow it holds only the latest action: a new assignment replaces one not yet
    // collected, and assigning a value equal to the current one emits nothing.
    val uiAction = MutableStateFlow<Any>(Idle)

    val events = UiEventQueue()

    // Loading starts at construction; afterwards each emission of the login-timeout flow returns
    // uiAction to Idle, and a failure of that flow is printed and ends the collection.
    init {
        observeFields()

        loginTimeoutProvider.observe()
            .onEach { resetState() }
            .catch { it.printStackTrace() }
            .launchIn(viewModelScope)
    }

    // Replaces the entered phone with the normalized number once the service recognizes it.
    suspend fun resolvePhoneCode(list: ArrayList<Any>): ArrayList<Any> {
        // Only the first PhoneCode entry is read; without one, or with a blank number, the list
        // comes back untouched.
        val number = list.filterIsInstance<PhoneCode>().firstOrNull()?.number.orEmpty()
        val phoneCode = list.filterIsInstance<PhoneCode>().firstOrNull()?.code.orEmpty()
        return if (number.isBlank()) {
            list
        } else {
            // The lookup gets code and number joined, e.g. code "+44" and number "20 7946" give
            // "+4420 7946".
            val phoneInfo = hashService.repository.checkPhone(phoneCode.plus(number))
            // An empty normalized number means the entry is kept as typed.
            if (phoneInfo.normalizedNumber.isNotEmpty()) {
                // The passed list is changed in place and the same instance returned; the new
                // entry keeps only the digits, e.g. "20-7946" becomes "207946", with the country
                // code from the lookup.
                list.removeAll { it is PhoneCode }
                list.add(
                    PhoneCode(
                        true, Regex("[^0-9]").replace(number, ""), phoneInfo.countryCode
                    )
                )
            }
            list
        }
    }

    suspend fun getBonusId(): Int {
        // A missing country or currency id is passed to the loader as -1.
        val id = store.selectedCountry()?.id ?: -1
        val id2 = store.selectedCurrency()?.id?.toInt() ?: -1
        return bonusInfoLoader.loadBonusInfo(id, id2).id
    }

    // Used as the onError of observeFields, so a failed load shows LoadingError and clears the
    // loading flag set elsewhere.
    fun handleLoadingError(e: Throwable) {
        uiAction.value = LoadingError
        e.printStackTrace()
        store.dispatch(SetLoading(false))
    }

    fun applyGeoSelection(selection: GeoSelection) {
        store.dispatch(ShowResult(selection))
        store.dispatch(SetLoading(false))
    }

    // Exception types are checked in the order below and the first match returns; anything
    // unmatched goes to errorHandler with printing the stack trace as its fallback.
    fun handleRegistrationExceptions(e: Throwable) {
        val tracker = analyticsLogger
        val x2g1 = registrationTracker
        val hu = errorHandler
        var message = ""
        var isPhoneEmpty = false
        // The server's text, or "" when it is null, is always put on the password field and
        // reported to analytics as a password error, whichever field caused it.
        if (e is ApiErrorInfo) {
            val errorMessage = e.errorMessage
            if (errorMessage != null) {
                message = errorMessage
            }
            val passwordKey = RegistrationFieldKey.PASSWORD
            store.dispatch(FieldStateUpdate(passwordKey, ValidationError(message)))
            uiAction.value = FieldErrorState(store.focusedField(), message)

            val phoneEmpty = store.phoneNumber().isEmpty()
            reportFieldErrors(
                phoneEmpty,
                mapOf(passwordKey to ValidationError(message)),
                store.regulatorId(),
                store.settings.registrationType
            )
            return
        }

        // A PasswordError with an empty map falls through to the checks below.
        if (e is PasswordError) {
            val errors = e.errors
            if (errors.isNotEmpty()) {
                if (store.phoneNumber().isEmpty()) {
                    isPhoneEmpty = true
                }
                // Only entries that are not ValidState are reported, while ClearErrors receives
                // the whole map.
                val failedFields = errors.filterValues { it != ValidState }
                reportFieldErrors(
                    isPhoneEmpty, failedFields, store.regulatorId(), store.settings.registrationType
                )
                store.dispatch(ClearErrors(errors))

                val list = errors.entries.filter { it.value != ValidState }
                // A message is shown only when at most one field failed, e.g. failures on PASSWORD
                // and EMAIL leave it "", and a single failure on EMAIL also leaves it "" because
                // only the PASSWORD entry's text is read.
                if (list.size <= 1) {
                    val text = (errors[RegistrationFieldKey.PASSWORD] as? ValidationError)?.text
                    if (text != null) {
                        message = text
                    }
                }
                uiAction.value = FieldErrorState(store.focusedField(), message)
                return
            }
        }

        // Network failures show the dialog without any analytics event.
        if (e is NetworkError) {
            uiAction.value = ShowErrorDialog
            return
        }
        // Logs the same events as DuplicateAccountError, but shows the dialog directly instead of
        // through errorHandler; both reset the form.
        if (e is ExistingAccountError) {
            tracker.screenLogger.log("RegistrationFragment", 3033L, emptyList())
            x2g1.eventLogger.tracker.logEvent("reg_existing_error")
            uiAction.value = ShowErrorDialog
            store.dispatch(ResetForm)
            return
        }
        if (e is DuplicateAccountError) {
            tracker.screenLogger.log("RegistrationFragment", 3033L, emptyList())
            x2g1.eventLogger.tracker.logEvent("reg_existing_error")
            store.dispatch(ResetForm)
            hu.handleError(e) {
                uiAction.value = ShowErrorDialog
            }
            return
        }
        // The error is placed on the phone key itself, not on the focused field, with a localized
        // message.
        if (e is PhoneError) {
            val phoneKey = RegistrationFieldKey.PHONE
            store.dispatch(FieldStateUpdate(phoneKey, InvalidState))
            val text = resourceProvider.getString(R.string.input_correct_phone)
            uiAction.value = FieldErrorState(phoneKey, text)
            return
        }
        // The error code goes both to the event tracker as the "error_code" parameter of
        // "reg_error" and to the screen logger under the tracker's screen name.
        if (e is ApiErrorException) {
            val errorCode = e.error.getErrorCode()
            val eventLogger = x2g1.eventLogger
            val errorCodeText = errorCode.toString()
            InlineUtils.logEventWithParam("error_code", errorCodeText, eventLogger.tracker, "reg_error")
            val eventTracker = x2g1.analyticsLogger
            val screenName = x2g1.screenName
            eventTracker.screenLogger.log(screenName, 3031L, listOf(ErrorCodeParam(errorCode)))
            hu.handleError(e) {
                uiAction.value = ShowErrorDialog
            }
            return
        }
        hu.handleError(e) { e.printStackTrace() }
    }

    suspend fun loadBonuses() {
        // Without a selected country nothing is dispatched; a missing currency id is sent to the
        // loader as -1.
        val country = store.selectedCountry() ?: return
        val countryId = country.id
        val currencyId = store.selectedCurrency()?.id ?: -1L
        val list = bonusLoader.repository.loadBonuses(countryId, currencyId)
        // The currency stays enabled only when a currency is selected and at least one bonus came
        // back.
        val z = !(store.selectedCurrency()?.id == null || list.isEmpty())
        store.dispatch(SetCurrencyEnabled(z))

        // The default bonus is preferred, else the first; an empty list returns after
        // SetCurrencyEnabled(false) with no bonus dispatched.
        val bonus = list.firstOrNull { it.isDefault } ?: (list.firstOrNull() ?: return)
        // Without a selected currency the bonus is still dispatched, as id 0 with an empty name.
        val bonusId = if (store.selectedCurrency()?.id != null) bonus.id else 0
        val bonusName = if (store.selectedCurrency()?.id != null) bonus.name else ""
        store.dispatch(BonusSelected(bonusId, bonusName))
    }

    suspend fun loadCitizenship() {
        val list =
            store.state.value.registrationFieldModels.filterIsInstance<CitizenshipField>()
        // Citizenship is loaded only when the form contains a CitizenshipField, and is preselected
        // only when exactly one option comes back.
        if (list.isEmpty()) {
            return
        }
        val load = citizenshipLoader.load()
        if (load.size == 1) {
            store.dispatch(CitizenshipSelected(load.single()))
        }
    }

    suspend fun loadGeoInfo() {
        val geoInfo = geoInfoLoader.load()
        val countries = countryLoader.load()
        // The detected country is used when it is in the list, else the only country if there is
        // exactly one; otherwise nothing is selected and region and city are skipped too.
        val country = countries.firstOrNull { it.id == geoInfo.countryId } ?: run {
            if (countries.size != 1) {
                return
            }
            countries.single()
        }
        store.dispatch(CountrySelected(country))

        // Regions are loaded for the country read back from the store, -1 when none is there.
        val regions = regionLoader.load(store.selectedCountry()?.id ?: -1)
        val hasRegion = regions.any { it.id == geoInfo.regionId }
        var hasCity = false
        // Cities are checked only for a region the list contains, so a city is never selected
        // without its region.
        if (hasRegion) {
            val cities = cityLoader.load(geoInfo.regionId)
            hasCity = cities.any { it.id == geoInfo.cityId }
        }

        val regionName = geoInfo.regionName
        val cityName = geoInfo.cityName
        // Region and city are dispatched only with a non-empty name and an id found in the loaded
        // list.
        if (regionName.isNotEmpty() && hasRegion) {
            store.dispatch(ShowResult(RegionSelection(geoInfo.regionName, geoInfo.regionId, true)))
        }
        if (cityName.isNotEmpty() && hasCity) {
            store.dispatch(ShowResult(CitySelection(cityName, geoInfo.cityId, true)))
        }
    }

    suspend fun loadCurrency() {
        val country = store.selectedCountry()
        // The country's own currency must appear in the currencies offered for that country,
        // otherwise CurrencyNotFound is dispatched and nothing is selected.
        val currencyId = if (country == null) {
            null
        } else {
            val currencies = currencyRepository.dataSource.loadCurrencies(country.id)
            currencies.firstOrNull { it.id == country.currencyId }?.id
        }
        if (currencyId == null) {
            store.dispatch(CurrencyNotFound)
            return
        }
        // The id is then loaded in full and narrowed to Int for the store.
        val currency = currencyLoader.repository.loadCurrency(currencyId)
        store.dispatch(CurrencySelected(currency.id.toInt(), currency.symbol, currency.name))
    }

    suspend fun loadRegistrationItems() {
        val stateStore = store
        val items = itemsLoader.repository.loadItems()
        stateStore.dispatch(ItemsLoaded(items))
    }

    suspend fun register(
        list: List<Any>, powWrapper: PowWrapper, requestCode: Int, acceptNews: Boolean
    ) {
        // Ordinals 0 and 1 lead to the confirmation screen; 2, 3 and 4 publish success at once.
        // Only ordinal 0 also passes the store's registration fields.
        when (store.settings.registrationType.ordinal) {
            0 -> {
                val fields = store.registrationFields
                val result = fullRegistrationUseCase.register(list, fields, powWrapper, requestCode, acceptNews)
                openConfirmation(result)
            }

            1 -> {
                val result = phoneRegistrationUseCase.register(list, powWrapper, requestCode, acceptNews)
                openConfirmation(result)
            }

            2 -> {
                val result = socialRegistrationUseCase.register(list, powWrapper, requestCode, acceptNews)
                onRegistrationSuccess(result)
            }

            3 -> {
                val result = oneClickRegistrationUseCase.register(list, powWrapper, requestCode, acceptNews)
                onRegistrationSuccess(result)
            }

            4 -> {
                val result = regulatorRegistrationUseCase.register(list, powWrapper, requestCode, acceptNews)
                onRegistrationSuccess(result)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun openConfirmation(pi: PendingInfo) {
        // byEmail is true only for the EMAIL channel; every other channel opens with false.
        if (pi.channel == ConfirmationChannel.EMAIL) {
            commandProcessor.processCommand { ConfirmationScreen(pi, byEmail = true) }
        } else {
            commandProcessor.processCommand { ConfirmationScreen(pi, byEmail = false) }
        }
    }

    // Asks for confirmation before leaving when any visible field differs from its initial value.
    fun checkRequiredFields() {
        val snapshot = initialState
        if (snapshot != null) {
            val h = store.state.value.fieldValues
            for (field in snapshot.fields.filter { !it.isHidden() }) {
                // Hidden fields are skipped. Pickable values (bonus, citizenship, city, country,
                // currency, promo code, region) are compared with the snapshot, while every other
                // field counts as untouched when it is empty, null or false. For example, snapshot
                // country A and current country B ends the loop with ShowExitConfirmation.
                val isUnchanged = when (field) {
                    is NameField -> h.name.isNullOrEmpty()
                    is AgeConfirmationField -> !h.ageConfirmed
                    is BonusField -> snapshot.bonus == h.bonus
                    is CitizenshipField -> snapshot.citizenship == h.citizenship
                    is CityField -> snapshot.city == h.city
                    is CommercialCommunicationField -> !h.commercialCommunicationAccepted
                    is CountryField -> snapshot.country == h.country
                    is CurrencyField -> snapshot.currency == h.currency
                    is BirthDateField -> h.birthDate == null
                    is DocumentTypeField -> h.documentType == null
                    is EmailField -> h.email.isNullOrEmpty()
                    is FirstNameField -> h.firstName.isNullOrEmpty()
                    is GenderField -> h.gender == null
                    is LastNameField -> h.lastName.isNullOrEmpty()
                    is MiddleNameField -> h.middleName.isNullOrEmpty()
                    is PassportNumberField -> h.passportNumber.isNullOrEmpty()
                    is PassportIssueDateField -> h.passportIssueDate == null
                    is PassportExpiryDateField -> h.passportExpiryDate == null
                    is PasswordField -> h.password.isNullOrEmpty()
                    is PasswordConfirmationField -> h.passwordConfirmation.isNullOrEmpty()
                    is PhoneField -> h.phone?.number.isNullOrEmpty()
                    is PoliticallyExposedField -> h.politicallyExposed == null
                    is PostCodeField -> h.postCode.isNullOrEmpty()
                    is PromoCodeField -> snapshot.promoCode == h.promoCode
                    is RegionField -> snapshot.region == h.region
                    is SecondLastNameField -> h.secondLastName.isNullOrEmpty()
                    is SharePersonalDataField -> !h.sharePersonalDataAccepted
                    is SmsNotificationsField -> !h.smsNotificationsAccepted
                    is TaxNumberField -> h.taxNumber.isNullOrEmpty()
                    is TermsField -> !h.termsAccepted
                    is PrivacyPolicyField -> !h.privacyPolicyAccepted
                    is ResponsibleGamingField -> !h.responsibleGamingAccepted
                    is GdprField -> !h.gdprAccepted
                    is DocumentIssueDateField -> h.documentIssueDate == null
                    else -> field !is AdultConfirmationField || !h.adultConfirmed
                }
                // The first changed field stops the check, so one confirmation is asked no matter
                // how many fields differ.
                if (!isUnchanged) {
                    uiAction.value = ShowExitConfirmation
                    return
                }
            }
        }
        // When nothing changed, the router's pending commands plus one extra event entry are
        // dispatched in order.
        val processor = commandProcessor
        val list = InlineUtils.pendingCommands(processor)
        list.add(EventEntry(EventNames, EventParams))
        for (entry in list) {
            processor.dispatchCommand(entry.target, entry.event)
        }
    }

    fun resetState() {
        uiAction.value = Idle
    }

    fun startRegistration() {
        // Runs on the IO dispatcher, and any failure inside goes to handleRegistrationExceptions.
        viewModelScope.launchCatching(
            onError = ::handleRegistrationExceptions,
            context = dispatcherProvider.io(),
        ) {
            store.dispatch(SetLoading(true))
        }
    }

    // z picks "phone_code" over "phone_number" for the phone key; integer is the regulator id.
    fun reportFieldErrors(
        z: Boolean,
        map: Map<RegistrationFieldKey, Any>,
        integer: Int?,
        registrationType: RegistrationType
    ) {
        val x2g1 = registrationTracker
        if (!map.isEmpty()) {
            val str = when (registrationType) {
                RegistrationType.FULL -> "full"
                RegistrationType.PHONE -> "phone"
                RegistrationType.SOCIAL -> "social_media"
                RegistrationType.ONE_CLICK -> "one_click"
                // A regulator id of 26 reports "itsme"; any other id, or none, reports "full".
                RegistrationType.REGULATOR -> if (integer != null && integer == 26) "itsme" else "full"
                else -> "full"
            }
            val fieldNames = ArrayList<String>()
            val keys = map.keys
            for (key in keys) {
                // Keys are mapped by ordinal, and ordinals missing here (such as 1, 4, 12 or 14 to
                // 19) add no name.
                when (key.ordinal) {
                    0 -> fieldNames.add("name")
                    2 -> fieldNames.add("surname")
                    3 -> fieldNames.add("country")
                    5 -> fieldNames.add("city")
                    6 -> fieldNames.add("birth_date")
                    7 -> fieldNames.add(if (z) "phone_code" else "phone_number")
                    8 -> fieldNames.add("currency")
                    9 -> fieldNames.add("social_network")
                    10 -> fieldNames.add("email")
                    11 -> fieldNames.add("password")
                    13 -> fieldNames.add("password2")
                    20 -> fieldNames.add("promocode")
                }
            }
            // For example, keys at ordinals 0 and 11 give "name,password"; when no key maps, the
            // joined text is empty and no event is sent.
            val fieldName = fieldNames.joinToString(",")
            if (fieldName.length > 0) {
                val eventLogger = x2g1.eventLogger
                eventLogger.tracker.logEvent(
                    "reg_page_data_error", mapOf("option" to str, "field" to fieldName)
                )
                val eventTracker = x2g1.analyticsLogger
                val screenName = x2g1.screenName
                eventTracker.screenLogger.log(
                    screenName, 3030L, listOf(FieldNameParam(fieldName), OptionParam(str))
                )
            }
        }
    }

    override fun onCleared() {
        // Both local caches are emptied when the view model is cleared.
        configHolder.repository.localDataSource.cache.clear()
        cacheHolder.repository.localDataSource.cache.clear()
    }

    fun onRegistrationSuccess(result: RegistrationResult) {
        // The params are built from the store at call time; missing bonus, country, currency or
        // country code become "", while the country id may stay null.
        val userId = result.userId.toString()
        val password = result.password
        val phone = store.phoneNumber()
        val email = store.email()
        val countryId = store.selectedCountry()?.id
        val registrationType = store.settings.registrationType
        val promoCode = store.promoCode()
        val bonusName = store.selectedBonus()?.name ?: ""
        val countryName = store.selectedCountry()?.name ?: ""
        val currencyName = store.selectedCurrency()?.name ?: ""
        val countryCode = store.selectedCountry()?.countryCode ?: ""
        val registrationSuccessParams = RegistrationSuccessParams(
            userId, password, phone, email, countryId, registrationType, countryCode, promoCode,
            countryName, currencyName, bonusName, null
        )
        uiAction.value = RegistrationSuccessState(registrationSuccessParams)
    }

    fun observeFields() {
        // The order matters: loadGeoInfo selects the country that loadCurrency reads, and the
        // currency feeds loadBonuses. A failure stops the remaining steps and goes to
        // handleLoadingError, and onComplete clears the loading flag.
        viewModelScope.launchCatching(
            onError = { handleLoadingError(it) },
            onComplete = { store.dispatch(SetLoading(false)) },
            context = dispatcherProvider.io(),
        ) {
            loadRegistrationItems()
            loadGeoInfo()
            loadCurrency()
            loadBonuses()
            loadCitizenship()
        }
    }
}
