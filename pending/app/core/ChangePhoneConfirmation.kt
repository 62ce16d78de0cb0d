/*
 * Carries the data for confirming a phone-number change by SMS: the new number, and the screen to
 * return to when the temporary token expires.
 */
package app.core

import org.galtalin.security.impl.navigation.impl.ChangePhoneNumberScreen

data class ChangePhoneConfirmation(
    override val phoneNumber: String,
    override val token: TemporaryToken,
    override val confirmTypeAlias: Int,
    override val availableActivationTypeList: List<GetActivationTypesResponse.Type>,
    val newPhone: String,
    val onTokenExpiredNavigationScreen: ChangePhoneNumberScreen
) : SmsSendData
