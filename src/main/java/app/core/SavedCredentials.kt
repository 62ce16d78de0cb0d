package app.core

/** Credentials kept from an earlier sign-in, put back into the login screen's fields. */
data class SavedCredentials(val login: String, val password: String, val phone: String, val phoneCode: String)
