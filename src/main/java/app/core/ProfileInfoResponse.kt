/*
 * Carries a user profile (personal details, identity documents, notification choices, loyalty data
 * and security settings) as one immutable value that kotlinx.serialization can encode and decode.
 * It has no methods of its own: the serialization plugin generates its serializer, and the data
 * class supplies equality, copy and destructuring over all the properties.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class ProfileInfoResponse(
    // Personal data
    val middlename: String? = null,
    val birthday: String? = null,
    val idCountry: String? = null,
    val idCity: Int? = null,
    val nameCountry: String? = null,
    val nameRegion: String? = null,
    val regionId: Int? = null,
    val timeZone: Double? = null,
    val money: Double? = null,
    val dateRegistration: String? = null,
    val activate: Int? = null,
    val sendMailInfo: Boolean? = null,
    val sendMailBet: Boolean? = null,
    val sendSmsInfo: Boolean? = null,
    val callBet: Boolean? = null,
    val skype: String? = null,
    val secure: String? = null,
    val nick: String? = null,
    val sex: Int? = null,

    // Customer identification data
    val birthPlace: String? = null,
    val addressRegistration: String? = null,
    val workplace: String? = null,
    val passportSeries: String? = null,
    val passport: String? = null,
    val passportDate: String? = null,
    val passportIssuedBy: String? = null,

    val notifyDeposit: Boolean? = null,
    val agreeBonus: Boolean? = null,
    val codeCountry: String? = null,
    val birthdayText: String? = null,
    val passportDateText: String? = null,
    val documentType: Int? = null,
    val documentName: String? = null,
    val inn: String? = null,

    // VIP client status
    val isVip: Boolean? = null,

    // Cashback option
    val whichCashback: Boolean = false,

    // Loyalty points accumulated
    val pointsAccumulated: Long? = null,

    // Loyalty program choice bonus
    val choiceBonus: Int = 0,
    val firstChoiceBonus: Int? = null,

    val blockEmailAuthorization: Boolean? = null,

    // Referral link
    val refUrl: String? = null,

    val hasBet: Boolean? = null,

    val partner: Int? = null,

    // Registration bonus expiration status
    val isRegisterBonusExpired: Boolean? = null,

    // Additional profile metadata
    val id: Long? = null,
    val email: String? = null,
    val name: String? = null,
    val surname: String? = null,
    val nameCity: String? = null,
    val cardNumber: String? = null,
    val fullCardNumber: String? = null,
    val phone: String? = null,
    val twoFactor: Boolean? = null,
    val qrAuth: Boolean? = null,
    val login: String? = null,
    val bankAccountNumber: String? = null,
    val verificationStatus: String? = null,
    val passportSubCode: String? = null,
    val snils: String? = null,
    val nationality: String? = null,
    val changePassDaysPassed: Int? = null,
    val isMulticurrencyAvailable: Boolean? = null,
    val userProfit: Double? = null,
    val couponSize: Int? = null,
    val testAccount: Boolean? = null,
    val hasAuthenticator: Boolean? = null,
    val allowLoyaltyCashback: Boolean? = null,
    val notifyNewsCall: Boolean? = null,
    val selfExcluded: Boolean? = null,
    val passportDateExpireText: String? = null,
    val slotRestrict: Boolean? = null,
    val needChange2fa: Boolean? = null
)
