package app.core

/** The remote config's login part: phone login by default, switching login type, registration and password restore. */
data class LoginSettings(
    val loginByPhoneByDefault: Boolean,
    val canChangeLoginType: Boolean,
    val registrationAvailable: Boolean,
    val passwordRestoreAvailable: Boolean,
)
