/*
 * An immutable snapshot of a user profile: 72 final fields, set once by the constructor and never
 * reassigned. equals compares every field, hashCode folds all of them in declaration order through
 * helper calls with multiplier 31, and toString prints each as name=value inside
 * "ProfileInfo(...)". copyWith$default builds a new instance that differs from its source in at
 * most choiceBonus and twoFactor, so callers change state by replacing the whole object.
 */
package app.core;

/**
 * All fields are public and final, so readers access them directly; there are no getters or
 * setters.
 */
public final class ProfileInfo {
    public final String middlename;
    public final String birthday;
    public final String idCountry;
    public final int idCity;
    public final String nameCountry;
    public final String nameRegion;
    public final int regionId;
    /**
     * timeZone is one of three double fields, with money and userProfit; equals compares them with
     * Double.compare, so NaN equals NaN while 0.0 and -0.0 are unequal.
     */
    public final double timeZone;
    public final double money;
    public final String dateRegistration;
    /**
     * activationType, cashbackType and verificationStatus are compared by reference in equals, and
     * hashCode calls their hashCode directly, so a null value here makes hashCode throw
     * NullPointerException.
     */
    public final ActivationType activationType;
    public final boolean sendMailInfo;
    public final boolean sendMailBet;
    public final boolean sendSmsInfo;
    public final boolean callBet;
    public final String skype;
    public final String secure;
    public final String nick;
    public final int sex;
    public final String birthPlace;
    public final String addressRegistration;
    public final String workplace;
    public final String passportSeries;
    public final String passport;
    public final String passportDate;
    public final String passportIssuedBy;
    public final boolean notifyDeposit;
    public final boolean agreeBonus;
    public final String codeCountry;
    public final String birthdayText;
    public final String passportDateText;
    public final int documentType;
    public final String documentName;
    public final String inn;
    public final boolean isVip;
    public final CashbackType cashbackType;
    /**
     * pointsAccumulated and id are the two long fields; equals compares them with ==, and hashCode
     * folds them in through combineLong.
     */
    public final long pointsAccumulated;
    /**
     * choiceBonus is one of the two fields copyWith$default can replace; firstChoiceBonus next to
     * it is always copied unchanged.
     */
    public final int choiceBonus;
    public final int firstChoiceBonus;
    public final boolean blockEmailAuthorization;
    public final String refUrl;
    public final boolean hasBet;
    public final int partner;
    public final boolean isRegisterBonusExpired;
    public final long id;
    public final String email;
    public final String name;
    public final String surname;
    public final String nameCity;
    public final String cardNumber;
    public final String fullCardNumber;
    public final String phone;
    /**
     * twoFactor is the other field copyWith$default decides, and the copy gets false here unless
     * the 0x100000 bit is set in the mask.
     */
    public final boolean twoFactor;
    public final boolean qrAuth;
    public final String login;
    public final String bankAccountNumber;
    public final VerificationStatus verificationStatus;
    public final String passportSubCode;
    public final String snils;
    public final String nationality;
    public final int changePassDaysPassed;
    public final boolean isMulticurrencyAvailable;
    public final double userProfit;
    public final int couponSize;
    public final boolean testAccount;
    public final boolean hasAuthenticator;
    public final boolean allowLoyaltyCashback;
    public final boolean notifyNewsCall;
    public final boolean selfExcluded;
    public final String passportDateExpireText;
    public final boolean slotRestrict;
    public final boolean needChange2fa;

    /**
     * Stores every argument as given, in declaration order, with no checks. Null is not rejected
     * here, but equals calls equals on the receiver's String fields and hashCode calls hashCode on
     * middlename and the three type and status fields, so a null there turns the later call into a
     * NullPointerException.
     */
    public ProfileInfo(String middlename, String birthday, String idCountry, int idCity, String nameCountry, String nameRegion, int regionId, double timeZone, double money, String dateRegistration, ActivationType activationType, boolean sendMailInfo, boolean sendMailBet, boolean sendSmsInfo, boolean callBet, String skype, String secure, String nick, int sex, String birthPlace, String addressRegistration, String workplace, String passportSeries, String passport, String passportDate, String passportIssuedBy, boolean notifyDeposit, boolean agreeBonus, String codeCountry, String birthdayText, String passportDateText, int documentType, String documentName, String inn, boolean isVip, CashbackType cashbackType, long pointsAccumulated, int choiceBonus, int firstChoiceBonus, boolean blockEmailAuthorization, String refUrl, boolean hasBet, int partner, boolean isRegisterBonusExpired, long id, String email, String name, String surname, String nameCity, String cardNumber, String fullCardNumber, String phone, boolean twoFactor, boolean qrAuth, String login, String bankAccountNumber, VerificationStatus verificationStatus, String passportSubCode, String snils, String nationality, int changePassDaysPassed, boolean isMulticurrencyAvailable, double userProfit, int couponSize, boolean testAccount, boolean hasAuthenticator, boolean allowLoyaltyCashback, boolean notifyNewsCall, boolean selfExcluded, String passportDateExpireText, boolean slotRestrict, boolean needChange2fa) {
        this.middlename = middlename;
        this.birthday = birthday;
        this.idCountry = idCountry;
        this.idCity = idCity;
        this.nameCountry = nameCountry;
        this.nameRegion = nameRegion;
        this.regionId = regionId;
        this.timeZone = timeZone;
        this.money = money;
        this.dateRegistration = dateRegistration;
        this.activationType = activationType;
        this.sendMailInfo = sendMailInfo;
        this.sendMailBet = sendMailBet;
        this.sendSmsInfo = sendSmsInfo;
        this.callBet = callBet;
        this.skype = skype;
        this.secure = secure;
        this.nick = nick;
        this.sex = sex;
        this.birthPlace = birthPlace;
        this.addressRegistration = addressRegistration;
        this.workplace = workplace;
        this.passportSeries = passportSeries;
        this.passport = passport;
        this.passportDate = passportDate;
        this.passportIssuedBy = passportIssuedBy;
        this.notifyDeposit = notifyDeposit;
        this.agreeBonus = agreeBonus;
        this.codeCountry = codeCountry;
        this.birthdayText = birthdayText;
        this.passportDateText = passportDateText;
        this.documentType = documentType;
        this.documentName = documentName;
        this.inn = inn;
        this.isVip = isVip;
        this.cashbackType = cashbackType;
        this.pointsAccumulated = pointsAccumulated;
        this.choiceBonus = choiceBonus;
        this.firstChoiceBonus = firstChoiceBonus;
        this.blockEmailAuthorization = blockEmailAuthorization;
        this.refUrl = refUrl;
        this.hasBet = hasBet;
        this.partner = partner;
        this.isRegisterBonusExpired = isRegisterBonusExpired;
        this.id = id;
        this.email = email;
        this.name = name;
        this.surname = surname;
        this.nameCity = nameCity;
        this.cardNumber = cardNumber;
        this.fullCardNumber = fullCardNumber;
        this.phone = phone;
        this.twoFactor = twoFactor;
        this.qrAuth = qrAuth;
        this.login = login;
        this.bankAccountNumber = bankAccountNumber;
        this.verificationStatus = verificationStatus;
        this.passportSubCode = passportSubCode;
        this.snils = snils;
        this.nationality = nationality;
        this.changePassDaysPassed = changePassDaysPassed;
        this.isMulticurrencyAvailable = isMulticurrencyAvailable;
        this.userProfit = userProfit;
        this.couponSize = couponSize;
        this.testAccount = testAccount;
        this.hasAuthenticator = hasAuthenticator;
        this.allowLoyaltyCashback = allowLoyaltyCashback;
        this.notifyNewsCall = notifyNewsCall;
        this.selfExcluded = selfExcluded;
        this.passportDateExpireText = passportDateExpireText;
        this.slotRestrict = slotRestrict;
        this.needChange2fa = needChange2fa;
    }

    /**
     * Returns a new ProfileInfo that copies 70 fields from profileInfo by reference and decides
     * only choiceBonus and twoFactor. Example: copyWith$default(p, 5, 0) gives choiceBonus 5 and
     * twoFactor false; with mask 32 | 0x100000 the result equals p; with mask 32 alone it keeps
     * p.choiceBonus and clears twoFactor.
     */
    public static ProfileInfo copyWith$default(ProfileInfo profileInfo, int choiceBonus, int mask) {
        // Set mask bits keep the source's choiceBonus and twoFactor; otherwise choiceBonus is the argument and twoFactor is cleared.
        int newChoiceBonus = (mask & 32) != 0 ? profileInfo.choiceBonus : choiceBonus;
        // No argument supplies a new twoFactor value, so without the 0x100000 bit the copy has
        // twoFactor false even when the source had true.
        boolean newTwoFactor = (mask & 0x100000) != 0 ? profileInfo.twoFactor : false;
        // The arguments are positional and must follow the constructor's parameter order exactly;
        // swapping two fields of the same type, such as two Strings, would still compile but mix
        // the values.
        return new ProfileInfo(profileInfo.middlename, profileInfo.birthday, profileInfo.idCountry, profileInfo.idCity, profileInfo.nameCountry, profileInfo.nameRegion, profileInfo.regionId, profileInfo.timeZone, profileInfo.money, profileInfo.dateRegistration, profileInfo.activationType, profileInfo.sendMailInfo, profileInfo.sendMailBet, profileInfo.sendSmsInfo, profileInfo.callBet, profileInfo.skype, profileInfo.secure, profileInfo.nick, profileInfo.sex, profileInfo.birthPlace, profileInfo.addressRegistration, profileInfo.workplace, profileInfo.passportSeries, profileInfo.passport, profileInfo.passportDate, profileInfo.passportIssuedBy, profileInfo.notifyDeposit, profileInfo.agreeBonus, profileInfo.codeCountry, profileInfo.birthdayText, profileInfo.passportDateText, profileInfo.documentType, profileInfo.documentName, profileInfo.inn, profileInfo.isVip, profileInfo.cashbackType, profileInfo.pointsAccumulated, newChoiceBonus, profileInfo.firstChoiceBonus, profileInfo.blockEmailAuthorization, profileInfo.refUrl, profileInfo.hasBet, profileInfo.partner, profileInfo.isRegisterBonusExpired, profileInfo.id, profileInfo.email, profileInfo.name, profileInfo.surname, profileInfo.nameCity, profileInfo.cardNumber, profileInfo.fullCardNumber, profileInfo.phone, newTwoFactor, profileInfo.qrAuth, profileInfo.login, profileInfo.bankAccountNumber, profileInfo.verificationStatus, profileInfo.passportSubCode, profileInfo.snils, profileInfo.nationality, profileInfo.changePassDaysPassed, profileInfo.isMulticurrencyAvailable, profileInfo.userProfit, profileInfo.couponSize, profileInfo.testAccount, profileInfo.hasAuthenticator, profileInfo.allowLoyaltyCashback, profileInfo.notifyNewsCall, profileInfo.selfExcluded, profileInfo.passportDateExpireText, profileInfo.slotRestrict, profileInfo.needChange2fa);
    }

    /**
     * Returns true for the same reference, false for null or any object that is not a ProfileInfo,
     * and otherwise true only when all 72 fields match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // instanceof is false for null, so equals(null) reaches the final false instead of
            // throwing.
            if (obj instanceof ProfileInfo) {
                ProfileInfo profileInfo = (ProfileInfo) obj;
                // The && chain stops at the first field that differs. Strings use equals; ints,
                // longs and booleans use ==; doubles use Double.compare; and the ActivationType,
                // CashbackType and VerificationStatus fields compare by reference.
                if (this.middlename.equals(profileInfo.middlename) && this.birthday.equals(profileInfo.birthday)
                        && this.idCountry.equals(profileInfo.idCountry) && this.idCity == profileInfo.idCity
                        && this.nameCountry.equals(profileInfo.nameCountry) && this.nameRegion.equals(profileInfo.nameRegion)
                        && this.regionId == profileInfo.regionId && Double.compare(this.timeZone, profileInfo.timeZone) == 0
                        && Double.compare(this.money, profileInfo.money) == 0
                        && this.dateRegistration.equals(profileInfo.dateRegistration)
                        && this.activationType == profileInfo.activationType && this.sendMailInfo == profileInfo.sendMailInfo
                        && this.sendMailBet == profileInfo.sendMailBet && this.sendSmsInfo == profileInfo.sendSmsInfo
                        && this.callBet == profileInfo.callBet && this.skype.equals(profileInfo.skype)
                        && this.secure.equals(profileInfo.secure) && this.nick.equals(profileInfo.nick)
                        && this.sex == profileInfo.sex && this.birthPlace.equals(profileInfo.birthPlace)
                        && this.addressRegistration.equals(profileInfo.addressRegistration)
                        && this.workplace.equals(profileInfo.workplace) && this.passportSeries.equals(profileInfo.passportSeries)
                        && this.passport.equals(profileInfo.passport) && this.passportDate.equals(profileInfo.passportDate)
                        && this.passportIssuedBy.equals(profileInfo.passportIssuedBy)
                        && this.notifyDeposit == profileInfo.notifyDeposit && this.agreeBonus == profileInfo.agreeBonus
                        && this.codeCountry.equals(profileInfo.codeCountry) && this.birthdayText.equals(profileInfo.birthdayText)
                        && this.passportDateText.equals(profileInfo.passportDateText)
                        && this.documentType == profileInfo.documentType && this.documentName.equals(profileInfo.documentName)
                        && this.inn.equals(profileInfo.inn) && this.isVip == profileInfo.isVip
                        && this.cashbackType == profileInfo.cashbackType && this.pointsAccumulated == profileInfo.pointsAccumulated
                        && this.choiceBonus == profileInfo.choiceBonus && this.firstChoiceBonus == profileInfo.firstChoiceBonus
                        && this.blockEmailAuthorization == profileInfo.blockEmailAuthorization
                        && this.refUrl.equals(profileInfo.refUrl) && this.hasBet == profileInfo.hasBet
                        && this.partner == profileInfo.partner && this.isRegisterBonusExpired == profileInfo.isRegisterBonusExpired
                        && this.id == profileInfo.id && this.email.equals(profileInfo.email)
                        && this.name.equals(profileInfo.name) && this.surname.equals(profileInfo.surname)
                        && this.nameCity.equals(profileInfo.nameCity) && this.cardNumber.equals(profileInfo.cardNumber)
                        && this.fullCardNumber.equals(profileInfo.fullCardNumber) && this.phone.equals(profileInfo.phone)
                        && this.twoFactor == profileInfo.twoFactor && this.qrAuth == profileInfo.qrAuth
                        && this.login.equals(profileInfo.login) && this.bankAccountNumber.equals(profileInfo.bankAccountNumber)
                        && this.verificationStatus == profileInfo.verificationStatus
                        && this.passportSubCode.equals(profileInfo.passportSubCode) && this.snils.equals(profileInfo.snils)
                        && this.nationality.equals(profileInfo.nationality)
                        && this.changePassDaysPassed == profileInfo.changePassDaysPassed
                        && this.isMulticurrencyAvailable == profileInfo.isMulticurrencyAvailable
                        && Double.compare(this.userProfit, profileInfo.userProfit) == 0
                        && this.couponSize == profileInfo.couponSize && this.testAccount == profileInfo.testAccount
                        && this.hasAuthenticator == profileInfo.hasAuthenticator
                        && this.allowLoyaltyCashback == profileInfo.allowLoyaltyCashback
                        && this.notifyNewsCall == profileInfo.notifyNewsCall && this.selfExcluded == profileInfo.selfExcluded
                        && this.passportDateExpireText.equals(profileInfo.passportDateExpireText)
                        && this.slotRestrict == profileInfo.slotRestrict && this.needChange2fa == profileInfo.needChange2fa) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in constructor order, with each step passing the running result and the
     * multiplier 31 to a helper, so reordering these calls changes every resulting hash.
     */
    @Override
    public final int hashCode() {
        // Starts from middlename.hashCode() * 31; for middlename "A", whose hashCode is 65, the
        // seed is 2015 before birthday is folded in.
        int result = Strings.combineString(Strings.combineString(this.middlename.hashCode() * 31, 31, this.birthday), 31, this.idCountry);
        result = Strings.combineString(Strings.combineString(HashCombiner.combineInt(this.idCity, result, 31), 31, this.nameCountry), 31, this.nameRegion);
        result = HashCombiner.combineInt(this.regionId, result, 31);
        result = Strings.combineDouble(this.timeZone, result, 31);
        result = Strings.combineString(Strings.combineDouble(this.money, result, 31), 31, this.dateRegistration);
        // The activationType hash is added to the running result and the sum is multiplied by 31
        // inline before the four booleans are folded; cashbackType and verificationStatus use the
        // same pattern below.
        result = Strings.combineString(Strings.combineString(Strings.combineString(DataClassHelpers.combineBoolean(DataClassHelpers.combineBoolean(DataClassHelpers.combineBoolean(DataClassHelpers.combineBoolean((this.activationType.hashCode() + result) * 31, 31, this.sendMailInfo), 31, this.sendMailBet), 31, this.sendSmsInfo), 31, this.callBet), 31, this.skype), 31, this.secure), 31, this.nick);
        result = Strings.combineString(Strings.combineString(Strings.combineString(DataClassHelpers.combineBoolean(DataClassHelpers.combineBoolean(Strings.combineString(Strings.combineString(Strings.combineString(Strings.combineString(Strings.combineString(Strings.combineString(Strings.combineString(HashCombiner.combineInt(this.sex, result, 31), 31, this.birthPlace), 31, this.addressRegistration), 31, this.workplace), 31, this.passportSeries), 31, this.passport), 31, this.passportDate), 31, this.passportIssuedBy), 31, this.notifyDeposit), 31, this.agreeBonus), 31, this.codeCountry), 31, this.birthdayText), 31, this.passportDateText);
        // documentType is an int but is folded between strings, keeping declaration order rather
        // than grouping fields by type.
        result = DataClassHelpers.combineBoolean(Strings.combineString(Strings.combineString(HashCombiner.combineInt(this.documentType, result, 31), 31, this.documentName), 31, this.inn), 31, this.isVip);
        result = DataClassHelpers.combineLong((this.cashbackType.hashCode() + result) * 31, 31, this.pointsAccumulated);
        result = HashCombiner.combineInt(this.choiceBonus, result, 31);
        result = DataClassHelpers.combineBoolean(Strings.combineString(DataClassHelpers.combineBoolean(HashCombiner.combineInt(this.firstChoiceBonus, result, 31), 31, this.blockEmailAuthorization), 31, this.refUrl), 31, this.hasBet);
        // The innermost call runs first, so the fold here goes through partner,
        // isRegisterBonusExpired, id, email and onward to bankAccountNumber, which matches the
        // field order.
        result = Strings.combineString(Strings.combineString(DataClassHelpers.combineBoolean(DataClassHelpers.combineBoolean(Strings.combineString(Strings.combineString(Strings.combineString(Strings.combineString(Strings.combineString(Strings.combineString(Strings.combineString(DataClassHelpers.combineLong(DataClassHelpers.combineBoolean(HashCombiner.combineInt(this.partner, result, 31), 31, this.isRegisterBonusExpired), 31, this.id), 31, this.email), 31, this.name), 31, this.surname), 31, this.nameCity), 31, this.cardNumber), 31, this.fullCardNumber), 31, this.phone), 31, this.twoFactor), 31, this.qrAuth), 31, this.login), 31, this.bankAccountNumber);
        result = Strings.combineString(Strings.combineString(Strings.combineString((this.verificationStatus.hashCode() + result) * 31, 31, this.passportSubCode), 31, this.snils), 31, this.nationality);
        result = DataClassHelpers.combineBoolean(HashCombiner.combineInt(this.changePassDaysPassed, result, 31), 31, this.isMulticurrencyAvailable);
        // userProfit, like timeZone and money, goes through combineDouble; these are the same
        // three doubles that equals compares with Double.compare.
        result = Strings.combineDouble(this.userProfit, result, 31);
        result = DataClassHelpers.combineBoolean(Strings.combineString(DataClassHelpers.combineBoolean(DataClassHelpers.combineBoolean(DataClassHelpers.combineBoolean(DataClassHelpers.combineBoolean(DataClassHelpers.combineBoolean(HashCombiner.combineInt(this.couponSize, result, 31), 31, this.testAccount), 31, this.hasAuthenticator), 31, this.allowLoyaltyCashback), 31, this.notifyNewsCall), 31, this.selfExcluded), 31, this.passportDateExpireText), 31, this.slotRestrict);
        // The last field is added without another multiply: Boolean.hashCode gives 1231 for true
        // and 1237 for false, so flipping needChange2fa alone changes the hash by exactly 6.
        return Boolean.hashCode(this.needChange2fa) + result;
    }

    /**
     * Builds "ProfileInfo(middlename=..., ..., needChange2fa=...)" with the fields in declaration
     * order; many calls write a value followed by the next field's label, so each step relies on
     * the label before it already being in the builder.
     */
    @Override
    public final String toString() {
        // Arguments alternate label and value and end with the idCountry label, so the next line
        // supplies the idCountry value directly.
        StringBuilder sb = ToStringBuilders.newBuilder("ProfileInfo(middlename=", this.middlename, ", birthday=", this.birthday, ", idCountry=");
        sb.append(this.idCountry);
        sb.append(", idCity=");
        sb.append(this.idCity);
        sb.append(", nameCountry=");
        StringAppender.appendAll(sb, this.nameCountry, ", nameRegion=", this.nameRegion, ", regionId=");
        sb.append(this.regionId);
        sb.append(", timeZone=");
        sb.append(this.timeZone);
        // appendDouble takes the money label, the value and the next label, which leaves the
        // builder ready for dateRegistration.
        DataClassHelpers.appendDouble(sb, ", money=", this.money, ", dateRegistration=");
        sb.append(this.dateRegistration);
        sb.append(", activationType=");
        sb.append(this.activationType);
        sb.append(", sendMailInfo=");
        DataClassHelpers.appendInterleaved(", sendMailBet=", ", sendSmsInfo=", sb, this.sendMailInfo, this.sendMailBet);
        DataClassHelpers.appendInterleaved(", callBet=", ", skype=", sb, this.sendSmsInfo, this.callBet);
        StringAppender.appendAll(sb, this.skype, ", secure=", this.secure, ", nick=");
        sb.append(this.nick);
        sb.append(", sex=");
        sb.append(this.sex);
        sb.append(", birthPlace=");
        StringAppender.appendAll(sb, this.birthPlace, ", addressRegistration=", this.addressRegistration, ", workplace=");
        StringAppender.appendAll(sb, this.workplace, ", passportSeries=", this.passportSeries, ", passport=");
        StringAppender.appendAll(sb, this.passport, ", passportDate=", this.passportDate, ", passportIssuedBy=");
        // The argument order of these two helpers differs from the output order: passportIssuedBy,
        // notifyDeposit and agreeBonus are written in that sequence, but the boolean is passed
        // last in each call.
        DataClassHelpers.appendStringAndBoolean(this.passportIssuedBy, ", notifyDeposit=", ", agreeBonus=", sb, this.notifyDeposit);
        DataClassHelpers.appendBooleanAndString(", codeCountry=", this.codeCountry, ", birthdayText=", sb, this.agreeBonus);
        StringAppender.appendAll(sb, this.birthdayText, ", passportDateText=", this.passportDateText, ", documentType=");
        sb.append(this.documentType);
        sb.append(", documentName=");
        sb.append(this.documentName);
        sb.append(", inn=");
        DataClassHelpers.appendStringAndBoolean(this.inn, ", isVip=", ", cashbackType=", sb, this.isVip);
        // The preceding helper has already written the cashbackType label, so only the value is
        // appended here, followed by pointsAccumulated.
        sb.append(this.cashbackType);
        sb.append(", pointsAccumulated=");
        sb.append(this.pointsAccumulated);
        HashCombiner.appendInts(sb, ", choiceBonus=", this.choiceBonus, ", firstChoiceBonus=", this.firstChoiceBonus);
        sb.append(", blockEmailAuthorization=");
        sb.append(this.blockEmailAuthorization);
        sb.append(", refUrl=");
        sb.append(this.refUrl);
        sb.append(", hasBet=");
        sb.append(this.hasBet);
        sb.append(", partner=");
        sb.append(this.partner);
        sb.append(", isRegisterBonusExpired=");
        sb.append(this.isRegisterBonusExpired);
        sb.append(", id=");
        // From id onward, labels are passed before their values: the id value is followed directly
        // by the email label and value, and the appendAll calls below take label, value, label,
        // value.
        sb.append(this.id).append(", email=").append(this.email);
        StringAppender.appendAll(sb, ", name=", this.name, ", surname=", this.surname);
        StringAppender.appendAll(sb, ", nameCity=", this.nameCity, ", cardNumber=", this.cardNumber);
        StringAppender.appendAll(sb, ", fullCardNumber=", this.fullCardNumber, ", phone=", this.phone);
        Strings.appendLabeledBooleans(", twoFactor=", ", qrAuth=", sb, this.twoFactor, this.qrAuth);
        StringAppender.appendAll(sb, ", login=", this.login, ", bankAccountNumber=", this.bankAccountNumber);
        sb.append(", verificationStatus=");
        sb.append(this.verificationStatus);
        sb.append(", passportSubCode=");
        sb.append(this.passportSubCode);
        StringAppender.appendAll(sb, ", snils=", this.snils, ", nationality=", this.nationality);
        sb.append(", changePassDaysPassed=");
        sb.append(this.changePassDaysPassed);
        sb.append(", isMulticurrencyAvailable=");
        sb.append(this.isMulticurrencyAvailable);
        DataClassHelpers.appendDouble(sb, ", userProfit=", this.userProfit, ", couponSize=");
        sb.append(this.couponSize);
        sb.append(", testAccount=");
        sb.append(this.testAccount);
        sb.append(", hasAuthenticator=");
        DataClassHelpers.appendInterleaved(", allowLoyaltyCashback=", ", notifyNewsCall=", sb, this.hasAuthenticator, this.allowLoyaltyCashback);
        DataClassHelpers.appendInterleaved(", selfExcluded=", ", passportDateExpireText=", sb, this.notifyNewsCall, this.selfExcluded);
        DataClassHelpers.appendStringAndBoolean(this.passportDateExpireText, ", slotRestrict=", ", needChange2fa=", sb, this.slotRestrict);
        // build appends needChange2fa and the closing parenthesis and returns the String; no label
        // is added here because the previous helper already wrote the needChange2fa label.
        return ToStringBuilders.build(sb, this.needChange2fa, ")");
    }
}
