package app.core

/**
 * The remote config: how the login screen offers sign-in, and the sign-in types (entry points) it lists; what the support
 * menu offers (chat with a helper site id, call-back unless the language is excluded, contacts, payments consultant when
 * verification is needed).
 */
data class RemoteConfigModel(
    val loginSettings: LoginSettings,
    val authTypes: List<Int>,
    val supHelperSiteId: String = "",
    val callBackLanguages: List<String> = emptyList(),
    val hasCallBack: Boolean = true,
    val showContacts: Boolean = true,
    val isNeedVerification: Boolean = false,
) {
    /** Whether registration is offered (the start's registration steps read it). */
    val registrationEnabled: Boolean get() = loginSettings.registrationAvailable
}
