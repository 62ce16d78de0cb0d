package app.core

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** The signed-in user's profile: loaded once from the server and kept until a forced reload. */
class AuthUseCase(private val loader: ProfileLoader) {
    private val lock = Mutex()
    private var cached: ProfileInfo? = null

    suspend fun getProfile(forceProfileUpdate: Boolean = false): ProfileInfo = lock.withLock {
        cached?.takeUnless { forceProfileUpdate } ?: loader.getProfileWithoutRetry().toProfileInfo().also { cached = it }
    }

    suspend fun fetchProfile(force: Boolean): ProfileInfo = getProfile(force)
}

private fun ProfileInfoResponse.toProfileInfo() = ProfileInfo(
    middlename.orEmpty(), birthday.orEmpty(), idCountry.orEmpty(), idCity ?: 0, nameCountry.orEmpty(),
    nameRegion.orEmpty(), regionId ?: 0, timeZone ?: 0.0, money ?: 0.0, dateRegistration.orEmpty(),
    ActivationType.entries.getOrElse(activate ?: 0) { ActivationType.NONE },
    sendMailInfo == true, sendMailBet == true, sendSmsInfo == true, callBet == true, skype.orEmpty(),
    secure.orEmpty(), nick.orEmpty(), sex ?: 0, birthPlace.orEmpty(), addressRegistration.orEmpty(),
    workplace.orEmpty(), passportSeries.orEmpty(), passport.orEmpty(), passportDate.orEmpty(),
    passportIssuedBy.orEmpty(), notifyDeposit == true, agreeBonus == true, codeCountry.orEmpty(),
    birthdayText.orEmpty(), passportDateText.orEmpty(), documentType ?: 0, documentName.orEmpty(), inn.orEmpty(),
    isVip == true, if (whichCashback) CashbackType.SECOND else CashbackType.FIRST, pointsAccumulated ?: 0L,
    choiceBonus, firstChoiceBonus ?: 0, blockEmailAuthorization == true, refUrl.orEmpty(), hasBet == true,
    partner ?: 0, isRegisterBonusExpired == true, id ?: 0L, email.orEmpty(), name.orEmpty(), surname.orEmpty(),
    nameCity.orEmpty(), cardNumber.orEmpty(), fullCardNumber.orEmpty(), phone.orEmpty(), twoFactor == true,
    qrAuth == true, login.orEmpty(), bankAccountNumber.orEmpty(),
    VerificationStatus.entries.firstOrNull { it.name == verificationStatus } ?: VerificationStatus.UNKNOWN,
    passportSubCode.orEmpty(), snils.orEmpty(), nationality.orEmpty(), changePassDaysPassed ?: 0,
    isMulticurrencyAvailable == true, userProfit ?: 0.0, couponSize ?: 0, testAccount == true,
    hasAuthenticator == true, allowLoyaltyCashback == true, notifyNewsCall == true, selfExcluded == true,
    passportDateExpireText.orEmpty(), slotRestrict == true, needChange2fa == true,
)
