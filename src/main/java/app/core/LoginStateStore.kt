/*
 * Keeps the login screen's state in one state flow, builds its first value from the navigation
 * params, saved state and remote config, and turns it into login credentials on demand. Each
 * update method reads the current value, makes a changed copy and retries with compareAndSet until
 * no other write came in between. All update methods except setEnabledState write the fields they
 * change back to the SavedStateHandle under the KEY_ strings the constructor reads, so a recreated
 * store starts from them.
 */
package app.core

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import org.galtalin.login.api.presentation.AuthLoginParams
import org.galtalin.login.impl.presentation.auth_login.models.AuthDataErrorModel
import kotlin.text.Regex

internal class LoginStateStore(savedStateHandle: SavedStateHandle, params: AuthLoginParams, remoteConfigUseCase: RemoteConfigUseCase, countryRepository: LoginTypesProvider, pushTokenStorage: MessagingSettings) {

    private val savedStateHandle: SavedStateHandle

    private val params: AuthLoginParams

    /**
     * Matches every character that is not a digit; buildState removes these matches from the phone
     * number.
     */
    private val phoneRegex: Regex

    private val loginConfig: RemoteConfigModel

    /**
     * True only when the push messaging provider is GMS, and it decides whether auth type 11 stays
     * available.
     */
    private val isGms: Boolean

    val state: MutableStateFlow<AuthLoginStateModel>

    init {
        this.savedStateHandle = savedStateHandle
        this.params = params
        this.phoneRegex = Regex("[^0-9]")
        val remoteConfig = remoteConfigUseCase.invoke()
        val settings = remoteConfig.loginSettings
        this.loginConfig = remoteConfig
        val messagingProvider = pushTokenStorage.provider.currentProvider()
        var passwordRecover = false
        this.isGms = messagingProvider == MessagingProvider.GMS
        val loginByPhone: Boolean
        // A successful registration forces the non-phone mode and supplies login, password and
        // phone body; without one, the saved choice is used first and then the config default.
        if (params.successRegistration != null) {
            loginByPhone = false
        } else {
            val savedByPhone = savedStateHandle.get<Boolean>("KEY_LOGIN_BY_PHONE")
            if (savedByPhone != null) {
                loginByPhone = savedByPhone
            } else {
                loginByPhone = settings.loginByPhoneByDefault
            }
        }
        val filter = countryRepository.build(this.loginConfig.authTypes, settings)
        val arrayList = ArrayList<AuthEntryPointModel>()
        val iterator = filter.iterator()
        // Null entries stay in the list, because only non-null entries of type 11 are skipped.
        while (iterator.hasNext()) {
            val item = iterator.next()
            val authType = item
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
        // Password recovery starts off unless a saved value turns it on.
        val savedRecover = savedStateHandle.get<Boolean>("KEY_PASSWORD_RECOVER")
        if (savedRecover != null) {
            passwordRecover = savedRecover
        }
        val login: String
        val registration = params.successRegistration
        if (registration != null) {
            login = registration.login.toString()
        } else {
            val savedLogin = savedStateHandle.get<String>("KEY_LOGIN")
            login = savedLogin ?: ""
        }
        val loginField = LoginFieldState(login)
        val password: String = params.successRegistration?.password
            ?: (savedStateHandle.get<String>("KEY_PASSWORD") ?: "")
        val passwordField = PasswordFieldState(password)
        val phoneBody: String = params.successRegistration?.phoneBody
            ?: (savedStateHandle.get<String>("KEY_PHONE") ?: "")
        val savedPhoneCode = savedStateHandle.get<String>("KEY_PHONE_CODE")
        val phoneCode = savedPhoneCode ?: ""
        val savedCountryImage = savedStateHandle.get<String>("KEY_CODE_COUNTRY_IMAGE")
        val countryImage = savedCountryImage ?: ""
        val savedPhoneMask = savedStateHandle.get<String>("KEY_PHONE_MASK")
        val phoneField = PhoneFieldState(phoneBody, savedPhoneMask ?: "", phoneCode, countryImage)
        // The validation mistake list always starts empty and is never restored from saved state.
        val emptyItems = emptyList<ValidationMistakeModel>()
        val registrationBlocked = params.registrationBlocked
        val savedAllowed = savedStateHandle.get<Boolean>("KEY_COUNTRY_ALLOWED")
        // When nothing is saved, the country counts as allowed and the selected country id falls
        // back to 225.
        val countryAllowed = if (savedAllowed != null) savedAllowed else true
        val savedCountryId = savedStateHandle.get<Int>("KEY_SELECTED_COUNTRY_ID")
        val countryId = savedCountryId ?: 225
        // This is null when no data error was saved.
        val dataError = savedStateHandle.get<AuthDataErrorModel>("AUTHORIZATION_DATA_ERROR_KEY")
        this.state = MutableStateFlow(
            AuthLoginStateModel(
                loginByPhone, canChangeLoginType, registrationAvailable, passwordRestoreAvailable, true, arrayList, false, loginField, passwordField, phoneField, passwordRecover, countryId, countryAllowed, emptyItems, registrationBlocked, dataError
            )
        )
    }

    fun buildState(): LoginCredentials {
        // In phone mode a code without a leading plus gets one, so 7 becomes +7 and +7 stays as it
        // is; an empty code stays empty, and outside phone mode the code is always empty.
        val phoneCode: String = if (!state.value.loginByPhone) {
            ""
        } else if (state.value.fieldPhone.code.startsWith("+")) {
            getPhoneCode()
        } else if (state.value.fieldPhone.code.length > 0) {
            "+" + getPhoneCode()
        } else {
            getPhoneCode()
        }

        val phoneBody: String = if (!state.value.loginByPhone) {
            ""
        } else {
            // The number is trimmed and every non-digit is removed, so " (912) 345-67-89 " becomes
            // 9123456789.
            this.phoneRegex.replace(state.value.fieldPhone.number.trim(), "")
        }

        // In phone mode the login is the code followed by the digits, so +7 and 9123456789 give
        // +79123456789; otherwise it is the login field and both phone parts are empty. The
        // password comes from its field in both modes.
        val login: String = if (!state.value.loginByPhone) {
            state.value.fieldLogin.value
        } else {
            phoneCode + phoneBody
        }

        return LoginCredentials(login, state.value.fieldPassword.value, phoneCode, phoneBody)
    }

    /**
     * Returns the state's current validation mistake list, which updatePhoneNumber reads on each
     * attempt.
     */
    fun getCountryItems(): List<ValidationMistakeModel> {
        return state.value.validationMistakeList
    }

    fun getPhoneCode(): String {
        return state.value.fieldPhone.code
    }

    /**
     * Sets only the loading flag to the given value and saves nothing to the handle.
     */
    fun setEnabledState(enabled: Boolean) {
        var value: AuthLoginStateModel
        var stateFlow: MutableStateFlow<AuthLoginStateModel>
        do {
            stateFlow = state
            // Retries until no other update lands between read and write.
            value = stateFlow.value
        } while (!stateFlow.compareAndSet(value, value.copy(loading = enabled)))
    }

    /** The login type switch: flips login by phone and saves it. */
    fun changeLoginType() {
        var value: AuthLoginStateModel
        var updated: AuthLoginStateModel
        do {
            value = state.value
            // Flips the mode read on this attempt, so two calls made at once still give two flips.
            updated = value.copy(loginByPhone = !value.loginByPhone)
            // Written on every attempt, so after a retry it holds the value finally set.
            this.savedStateHandle.set("KEY_LOGIN_BY_PHONE", updated.loginByPhone)
        } while (!state.compareAndSet(value, updated))
    }

    fun updateCountry(country: SavedCredentials, accountId: CountryEntity?) {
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
            // Password recovery is on whenever the new password is not empty, so abc gives true
            // and an empty string gives false.
            val passwordRecover = password.length > 0
            val phone = country.phone
            // Values from accountId are used first; without it, the phone code comes from the
            // credentials, the image and mask from saved state or empty, and the country id from
            // saved state or 225.
            val phoneCode: String = accountId?.phoneCode?.toString() ?: country.phoneCode
            val countryImage: String = accountId?.countryImage
                ?: (savedStateHandle.get<String>("KEY_CODE_COUNTRY_IMAGE") ?: "")
            val mask: String = accountId?.phoneMask
                ?: (savedStateHandle.get<String>("KEY_PHONE_MASK") ?: "")
            val phoneField = PhoneFieldState(phone, mask, phoneCode, countryImage)
            val countryId: Int
            if (accountId != null) {
                countryId = accountId.id
            } else {
                val savedCountryId = this.savedStateHandle.get<Int>("KEY_SELECTED_COUNTRY_ID")
                countryId = savedCountryId ?: 225
            }
            updated = value.copy(fieldLogin = loginField, fieldPassword = passwordField, fieldPhone = phoneField, isPasswordRecover = passwordRecover, selectedCountryId = countryId)
            val phoneData = updated.fieldPhone
            // All nine keys are written on each attempt before compareAndSet, so after a retry
            // they hold the state that was finally set; country allowed keeps its current value
            // and is saved unchanged.
            this.savedStateHandle.set("KEY_LOGIN", updated.fieldLogin.value)
            this.savedStateHandle.set("KEY_PHONE", phoneData.number)
            this.savedStateHandle.set("KEY_PHONE_CODE", phoneData.code)
            this.savedStateHandle.set("KEY_SELECTED_COUNTRY_ID", updated.selectedCountryId)
            this.savedStateHandle.set("KEY_PHONE_MASK", phoneData.mask)
            this.savedStateHandle.set("KEY_CODE_COUNTRY_IMAGE", phoneData.countryImage)
            this.savedStateHandle.set("KEY_COUNTRY_ALLOWED", updated.countryAllowed)
            this.savedStateHandle.set("KEY_PASSWORD", updated.fieldPassword.value)
            this.savedStateHandle.set("KEY_PASSWORD_RECOVER", updated.isPasswordRecover)
        } while (!stateFlow.compareAndSet(value, updated))
    }

    fun updatePhoneNumber(phoneNumber: String) {
        var value: AuthLoginStateModel
        var updated: AuthLoginStateModel
        var stateFlow: MutableStateFlow<AuthLoginStateModel>
        var list: List<ValidationMistakeModel>
        do {
            stateFlow = state
            value = stateFlow.value
            val phoneData = value.fieldPhone
            val phoneField = PhoneFieldState(phoneNumber, phoneData.mask, phoneData.code, phoneData.countryImage)
            // A non-empty number removes the login and phone hint items from the mistake list, and
            // the list is filtered only when one of them is present; an empty number keeps the
            // list as it is.
            if (phoneNumber.length != 0) {
                val contains = getCountryItems().contains(LoginHintItem)
                if (contains || getCountryItems().contains(PhoneHintItem)) {
                    list = getCountryItems().filter { item ->
                        val listItem = item
                        listItem != LoginHintItem && listItem != PhoneHintItem
                    }
                } else {
                    list = getCountryItems()
                }
            } else {
                list = getCountryItems()
            }
            updated = value.copy(fieldPhone = phoneField, validationMistakeList = list)
            // Only the number is saved, because the mask, code and image keep their current
            // values.
            this.savedStateHandle.set("KEY_PHONE", updated.fieldPhone.number)
        } while (!stateFlow.compareAndSet(value, updated))
    }
}
