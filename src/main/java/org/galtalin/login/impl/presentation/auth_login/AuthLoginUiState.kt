package org.galtalin.login.impl.presentation.auth_login

/**
 * What the login screen shows of its state: the chosen country's dialling code, if any; the phone field
 * (or the login field) by [loginByPhone]; the switch between them while [loginByPhoneAvailable].
 */
data class AuthLoginUiState(val countryPhoneCode: String?, val loginByPhone: Boolean, val loginByPhoneAvailable: Boolean)
