package org.galtalin.login.impl.presentation.auth_login

/** What the login screen shows of its state: the chosen country's dialling code, if any. */
data class AuthLoginUiState(val countryPhoneCode: String?)
