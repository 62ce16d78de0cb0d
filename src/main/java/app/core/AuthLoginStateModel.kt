/*
 * Immutable state of the login screen: which login methods are available and selected, the loading
 * flag, the login, password and phone field states, the chosen country, validation mistakes, deny
 * flags and an optional authentication data error.
 */
package app.core

import org.galtalin.login.impl.presentation.auth_login.models.AuthDataErrorModel

internal data class AuthLoginStateModel(
    val loginByPhone: Boolean,
    val loginByPhoneAvailable: Boolean,
    val loginByEmailAndIdAvailable: Boolean,
    val loginByLoginAvailable: Boolean,
    val restorePasswordDeny: Boolean,
    val authEntryPointModelList: List<AuthEntryPointModel>,
    val loading: Boolean,
    val fieldLogin: LoginFieldState,
    val fieldPassword: PasswordFieldState,
    val fieldPhone: PhoneFieldState,
    val isPasswordRecover: Boolean,
    val selectedCountryId: Int,
    val countryAllowed: Boolean,
    val validationMistakeList: List<ValidationMistakeModel>,
    val registrationDeny: Boolean,
    val authDataErrorModel: AuthDataErrorModel?,
)
