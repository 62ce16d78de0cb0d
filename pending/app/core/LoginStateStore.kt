package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import org.galtalin.login.api.presentation.AuthLoginParams
import org.galtalin.login.impl.presentation.auth_login.models.AuthDataErrorModel
import kotlin.text.Regex

/**
 * Builds the login screen state from registration params, saved fields and remote config; every
 * update writes back through compare-and-set loops.
 */
internal class LoginStateStore(savedStateHandle: FieldErrorsHandler, params: AuthLoginParams, remoteConfigUseCase: RemoteConfigUseCase, countryRepository: LoginTypesProvider, pushTokenStorage: PushTokenStorage) {

    private val savedStateHandle: FieldErrorsHandler

    private val params: AuthLoginParams

    private val phoneRegex: Regex

    private val loginConfig: RemoteConfigModel

    private val isGms: Boolean

    val state: MutableStateFlow<AuthLoginStateModel>

    init {
        this.savedStateHandle = savedStateHandle
        this.params = params
        this.phoneRegex = Regex("[^0-9]")
        val invoke = remoteConfigUseCase.invoke()
        val settings = invoke.loginSettings
        this.loginConfig = invoke
        val enum = pushTokenStorage.services.getServicesType()
        var flag = false
        this.isGms = enum == MobileServicesType.GMS
        val boolean: Boolean
        // After a successful registration login by phone is off; otherwise the saved choice wins
        // over the config default.
        if (params.successRegistration != null) {
            boolean = false
        } else {
            val savedByPhone = savedStateHandle.get("KEY_LOGIN_BY_PHONE") as Boolean?
            if (savedByPhone != null) {
                boolean = savedByPhone
            } else {
                boolean = settings.loginByPhoneByDefault
            }
        }
        val filter = countryRepository.build(this.loginConfig.authTypes, settings)
        val arrayList = ArrayList<Any?>()
        val iterator = filter.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            val authType = item as AuthTypeItem?
            // Auth type 11 stays in the list only on devices with GMS.
            if (authType != null && authType.type == 11 && !this.isGms) {
                continue
            }
            arrayList.add(item)
        }
        val loginSettings = this.loginConfig.loginSettings
        val canChangeLoginType = loginSettings.canChangeLoginType
        val registrationAvailable = loginSettings.registrationAvailable
        val passwordRestoreAvailable = loginSettings.passwordRestoreAvailable
        val savedRecover = savedStateHandle.get("KEY_PASSWORD_RECOVER") as Boolean?
        if (savedRecover != null) {
            flag = savedRecover
        }
        val login: String
        // Fields from a successful registration take precedence over saved values; missing values
        // become empty strings.
        val registration = params.successRegistration
        if (registration != null) {
            login = registration.login.toString()
        } else {
            val savedLogin = savedStateHandle.get("KEY_LOGIN") as String?
            login = savedLogin ?: ""
        }
        val eb = LoginFieldState(login)
        val password: String = params.successRegistration?.password
            ?: (savedStateHandle.get("KEY_PASSWORD") as String? ?: "")
        val fb = PasswordFieldState(password)
        val value: String = params.successRegistration?.phoneBody
            ?: (savedStateHandle.get("KEY_PHONE") as String? ?: "")
        val savedPhoneCode = savedStateHandle.get("KEY_PHONE_CODE") as String?
        val phoneCode = savedPhoneCode ?: ""
        val savedCountryImage = savedStateHandle.get("KEY_CODE_COUNTRY_IMAGE") as String?
        val countryImage = savedCountryImage ?: ""
        val savedPhoneMask = savedStateHandle.get("KEY_PHONE_MASK") as String?
        val phoneField = PhoneFieldState(value, savedPhoneMask ?: "", phoneCode, countryImage)
        val emptyItems = EmptyItems
        val analyticsTypeNotify = params.analyticsTypeNotify
        val savedAllowed = savedStateHandle.get("KEY_COUNTRY_ALLOWED") as Boolean?
        val counted = if (savedAllowed != null) savedAllowed else true
        val savedCountryId = savedStateHandle.get("KEY_SELECTED_COUNTRY_ID") as Int?
        val countryId = savedCountryId ?: 225
        val dataError = savedStateHandle.get("AUTHORIZATION_DATA_ERROR_KEY") as AuthDataErrorModel?
        this.state = MutableStateFlow(
            AuthLoginStateModel(
                boolean, canChangeLoginType, registrationAvailable, passwordRestoreAvailable, true, arrayList, false, eb, fb, phoneField, flag, countryId, counted, emptyItems, analyticsTypeNotify, dataError
            )
        )
    }

    fun buildState(): LoginCredentials {
        // Phone code is prefixed with a plus when it is non-empty and lacks one; an empty code
        // stays empty.
        val value: String = if (!state.value.loginByPhone) {
            ""
        } else if (state.value.fieldPhone.code.startsWith("+")) {
            getPhoneCode()
        } else if (state.value.fieldPhone.code.length > 0) {
            "+" + getPhoneCode()
        } else {
            getPhoneCode()
        }

        val str: String = if (!state.value.loginByPhone) {
            ""
        } else {
            // Drops every non-digit from the trimmed number, so a number typed as 12 34 becomes
            // 1234.
            this.phoneRegex.replace(state.value.fieldPhone.number.trim(), "")
        }

        // Phone login sends code plus digits as the login; otherwise the typed login is used.
        val value1: String = if (!state.value.loginByPhone) {
            state.value.fieldLogin.value
        } else {
            value + str
        }

        return LoginCredentials(value1, state.value.fieldPassword.value, value, str)
    }

    fun getCountryItems(): List<Any?> {
        return state.value.validationMistakeList
    }

    fun getPhoneCode(): String {
        return state.value.fieldPhone.code
    }

    fun setEnabledState(enabled: Boolean) {
        var value: AuthLoginStateModel
        var stateFlow: MutableStateFlow<AuthLoginStateModel>
        do {
            stateFlow = state
            // Retries until no other update lands between read and write.
            value = stateFlow.value
        } while (!stateFlow.compareAndSet(value, value.copy(loading = enabled)))
    }

    fun updateCountry(country: SavedCredentials, accountId: AccountItem2?) {
        var value: AuthLoginStateModel
        var updated: AuthLoginStateModel
        var stateFlow: MutableStateFlow<AuthLoginStateModel>
        do {
            stateFlow = state
            value = stateFlow.value
            val login = country.login
            val password = country.password
            val loginField = LoginFieldState(login)
            val passwordField = PasswordFieldState(password)
            // A non-empty password marks the recovery flag in the new state.
            val boolean = password.length > 0
            val phone = country.phone
            // Account values win; otherwise the saved mask and image are reused, and the country
            // id falls back to 225.
            val phoneCode: String = accountId?.phoneCode ?: country.phoneCode
            val countryImage: String = accountId?.countryImage
                ?: (savedStateHandle.get("KEY_CODE_COUNTRY_IMAGE") as String? ?: "")
            val mask: String = accountId?.phoneMask?.mask
                ?: (savedStateHandle.get("KEY_PHONE_MASK") as String? ?: "")
            val gb = PhoneFieldState.create(phone, mask, phoneCode, countryImage)
            val countryId: Int
            if (accountId != null) {
                countryId = accountId.id
            } else {
                val savedCountryId = this.savedStateHandle.get("KEY_SELECTED_COUNTRY_ID") as Int?
                countryId = savedCountryId ?: 225
            }
            updated = value.copy(fieldLogin = loginField, fieldPassword = passwordField, fieldPhone = gb, isPasswordRecover = boolean, selectedCountryId = countryId)
            // Saved state is written inside the loop, so a retry writes again with the newer
            // values.
            val phoneData = updated.fieldPhone
            this.savedStateHandle.set(updated.fieldLogin.value, "KEY_LOGIN")
            this.savedStateHandle.set(phoneData.number, "KEY_PHONE")
            this.savedStateHandle.set(phoneData.code, "KEY_PHONE_CODE")
            this.savedStateHandle.set(updated.selectedCountryId, "KEY_SELECTED_COUNTRY_ID")
            this.savedStateHandle.set(phoneData.mask, "KEY_PHONE_MASK")
            this.savedStateHandle.set(phoneData.countryImage, "KEY_CODE_COUNTRY_IMAGE")
            this.savedStateHandle.set(updated.countryAllowed, "KEY_COUNTRY_ALLOWED")
            this.savedStateHandle.set(updated.fieldPassword.value, "KEY_PASSWORD")
            this.savedStateHandle.set(updated.isPasswordRecover, "KEY_PASSWORD_RECOVER")
        } while (!stateFlow.compareAndSet(value, updated))
    }

    fun updatePhoneNumber(phoneNumber: String) {
        var value: AuthLoginStateModel
        var updated: AuthLoginStateModel
        var stateFlow: MutableStateFlow<AuthLoginStateModel>
        var list: List<Any?>
        do {
            stateFlow = state
            value = stateFlow.value
            val phoneData = value.fieldPhone
            val gb = PhoneFieldState.create(phoneNumber, phoneData.mask, phoneData.code, phoneData.countryImage)
            // Once the number is non-empty both hint items are removed from the list; an empty
            // number leaves the list as is.
            if (stateFlow.value.fieldPhone.number.length != 0) {
                val contains = getCountryItems().contains(LoginHintItem)
                if (contains || getCountryItems().contains(PhoneHintItem)) {
                    list = getCountryItems().filter { item ->
                        val listItem = item as AuthListItem
                        listItem != LoginHintItem && listItem != PhoneHintItem
                    }
                } else {
                    list = getCountryItems()
                }
            } else {
                list = getCountryItems()
            }
            updated = value.copy(fieldPhone = gb, validationMistakeList = list)
            // Only the phone number is saved here; code, mask and image stay as stored.
            this.savedStateHandle.set(updated.fieldPhone.number, "KEY_PHONE")
        } while (!stateFlow.compareAndSet(value, updated))
    }
}
