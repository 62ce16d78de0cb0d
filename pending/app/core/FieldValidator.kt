/*
 * Validates a registration form. Each AccountItem in the list is checked by its type against local
 * rules, and the result is stored under that item's RegistrationFieldKey. The password can also be
 * checked against the remote API of the injected ConfigRepository2. Some checks read other items
 * from the same list: Password and RepeatPassword compare with each other, and InnField uses the
 * first DateField. If any stored result is an error type, a ValidationException carrying the whole
 * map is thrown; an item with no key makes the call return null; otherwise the items come back as
 * a new list.
 */
package app.core

internal class FieldValidator(private val service: ConfigRepository2<*, *, *>) {
    /**
     * Matches one or more ASCII letters, digits or underscores, with nothing else; used only for
     * promo codes.
     */
    private val alphanumericRegex = "^[A-Za-z\\d_]+$".toRegex()

    /**
     * Checks run in list order. A Password item may suspend on a network call even when other
     * items have already failed, because errors are only gathered after the loop.
     */
    suspend fun validateFields(list: List<AccountItem>): List<AccountItem>? {
        // A linked map keeps results in list order for the exception; a later item with the same
        // key replaces the earlier item's result.
        val validationMap = linkedMapOf<RegistrationFieldKey, ValidationResult>()
        val allFields = list.toMutableList()
        allFields.forEach {
            val validationResult: ValidationResult = when (it) {
                is AddressField -> it.address.checkRequiredText(it.isRequired)

                is AgeConfirmationCheckbox -> it.isChecked.checkRequiredFlag(true)

                is CityField -> it.cityId.checkPositiveIfRequired(it.isRequired)

                is CountryInfo -> it.id.checkPositiveIfRequired(it.isRequired)

                is CurrencyField -> it.currencyId.checkPositiveIfRequired(it.isRequired)

                is DateField -> it.date.checkRequiredText(it.isRequired)

                is DocumentTypeField -> it.typeId.checkPositiveIfRequired(it.isRequired)

                is EmailField -> {
                    when {
                        // An email that is not required is never format-checked, even when it is
                        // filled in.
                        it.isRequired && it.email.isEmpty() -> RequiredError
                        it.isRequired -> {
                            if (EmailPatterns.pattern.toRegex().matches(it.email))
                                ValidationPassed
                            else
                                InvalidFormat()
                        }
                        else -> ValidationPassed
                    }
                }

                is FirstNameField -> it.firstName.checkWhitespace(it.isRequired)

                is LastNameField -> it.lastName.checkWhitespace(it.isRequired)

                is CitizenshipField -> it.citizenshipId.checkPositiveIfRequired(it.isRequired)

                is PassportNumber -> it.number.checkRequiredText(it.isRequired)

                is Password -> {
                    // Only the first RepeatPassword in the list is compared; if there is none, the
                    // remote check runs on its own.
                    val repeatPassword = allFields.filterIsInstance<RepeatPassword>().firstOrNull()
                    when {
                        it.password.isBlank() -> RequiredError

                        // A mismatch yields ValidationSuccess, which the hasError check below
                        // counts as an error, so the remote call is skipped and the form fails.
                        null != repeatPassword
                                && it.password != repeatPassword.repeatPassword ->
                            ValidationSuccess
                        else -> validateRemote(it)
                    }
                }

                is RepeatPassword -> {
                    val password = allFields.filterIsInstance<Password>().firstOrNull()
                    // With no Password item, any non-blank repeat value differs from "" and so
                    // yields ValidationSuccess, counted as an error.
                    val pass = password?.password ?: ""
                    when {
                        it.repeatPassword.isBlank() -> RequiredError
                        pass == it.repeatPassword -> ValidationPassed
                        else -> ValidationSuccess
                    }
                }

                is PhoneField -> {
                    val phoneLen = it.phone.length
                    when {
                        // Length counts every character, so formatting such as "+" or spaces is
                        // included in the 4..17 range.
                        phoneLen == 0 ->
                            if (it.isRequired) RequiredError else ValidationPassed
                        // For example, "12345" (length 5) passes. Lengths 1 to 3 or above 17 give
                        // Undecided, which is not in the hasError list, so it does not stop the
                        // form.
                        phoneLen in 4..17 ->
                            ValidationPassed
                        else -> Undecided
                    }
                }

                is PostCodeField -> it.postCode.checkRequiredText(it.isRequired)

                is PromoCodeField -> {
                    when {
                        it.isRequired && it.code.isEmpty() -> RequiredError
                        // A non-required empty code passes. Any non-empty code must match
                        // alphanumericRegex: "AB_12" passes, while "AB-12" gives InvalidCode.
                        it.code.isEmpty() || alphanumericRegex.matches(it.code) ->
                            ValidationPassed
                        else -> InvalidCode
                    }
                }

                is RegionField -> it.regionId.checkPositiveIfRequired(it.isRequired)

                is RulesConfirmation -> it.isAccepted.checkRequiredFlag(it.isRequired)

                is RulesConfirmationAll -> it.isAccepted.checkRequiredFlag(it.isRequired)

                is SecondLastNameField -> it.secondLastName.checkWhitespace(it.isRequired)

                is EmailBetsCheckbox -> it.isChecked.checkRequiredFlag(it.isRequired)

                is EmailNewsCheckbox -> it.isChecked.checkRequiredFlag(it.isRequired)

                is GenderField -> it.genderId.checkPositiveIfRequired(it.isRequired)

                is ShareDataConfirmation -> it.isChecked.checkRequiredFlag(it.isRequired)

                is SendSmsEvents -> it.isChecked.checkRequiredFlag(it.isRequired)

                is SocialItem -> {
                    // This passes when the item is not required or a type is chosen. A
                    // required SocialItem with no type yields SocialNotSelected.
                    if (!it.isRequired || it.socialTypeId != -1) {
                        ValidationPassed
                    } else {
                        SocialNotSelected
                    }
                }

                is CommercialCheckbox -> it.isChecked.checkRequiredFlag(it.isRequired)

                is NotifyNewsCallSettings -> it.isChecked.checkRequiredFlag(it.isRequired)

                is PoliticallyExposedPerson -> {
                    when {
                        // Only a null value counts as unanswered; any non-null value passes,
                        // whatever it holds.
                        !it.isRequired || null != it.value -> ValidationPassed
                        else -> Unchecked
                    }
                }

                is InnField -> {
                    // The INN check needs a filled-in date from the first DateField. Without one,
                    // or when the INN is not required, the INN passes unchecked.
                    val dateField = allFields.filterIsInstance<DateField>().firstOrNull()
                    val date = dateField?.date ?: ""
                    if (it.isRequired && date.isNotEmpty()) {
                        // The INN has to begin with the parts of the converted date in reverse order.
                        if (!(it.inn.length == 13
                                    && it.inn.toLongOrNull() != null
                                    && it.inn.startsWith(
                                        convertDate(1, date).split("-").reversed().joinToString("")
                                    ))
                        ) {
                            // Reached when the INN is not exactly 13 characters, does not parse as
                            // a Long, or lacks the date-derived prefix.
                            WrongData("")
                        } else ValidationPassed
                    } else {
                        ValidationPassed
                    }
                }

                else -> ValidationPassed
            }
            // Some types checked by the else branch above, such as Bonus3, MiddleNameField and
            // AppsFlyerId, still get a key here, so their ValidationPassed is stored.
            val key = when (it) {
                is AddressField -> RegistrationFieldKey.ADDRESS
                is AgeConfirmationCheckbox -> RegistrationFieldKey.AGE_CONFIRMATION_CHECKBOX
                is DateField -> RegistrationFieldKey.DATE
                is Bonus3 -> RegistrationFieldKey.BONUS
                is CitizenshipField -> RegistrationFieldKey.CITIZENSHIP
                is CityField -> RegistrationFieldKey.CITY
                is CommercialCheckbox -> RegistrationFieldKey.COMMERCIAL_COMMUNICATION_CHECKBOX
                is CountryInfo -> RegistrationFieldKey.COUNTRY
                is CurrencyField -> RegistrationFieldKey.CURRENCY
                is DocumentTypeField -> RegistrationFieldKey.DOCUMENT_TYPE
                is EmailField -> RegistrationFieldKey.EMAIL
                is FirstNameField -> RegistrationFieldKey.FIRST_NAME
                is LastNameField -> RegistrationFieldKey.LAST_NAME
                is MiddleNameField -> RegistrationFieldKey.MIDDLE_NAME
                is PassportNumber -> RegistrationFieldKey.PASSPORT_NUMBER
                is Password -> RegistrationFieldKey.PASSWORD
                is PasswordTimeRequired -> RegistrationFieldKey.PASSWORD_TIME
                is PhoneField -> RegistrationFieldKey.PHONE
                is PoliticallyExposedPerson -> RegistrationFieldKey.POLITICALLY_EXPOSED_PERSON
                is PostCodeField -> RegistrationFieldKey.POST_CODE
                is PromoCodeField -> RegistrationFieldKey.PROMO_CODE
                is RegionField -> RegistrationFieldKey.REGION
                is RulesConfirmation -> RegistrationFieldKey.RULES_CONFIRMATION
                is RulesConfirmationAll -> RegistrationFieldKey.RULES_CONFIRMATION_ALL
                is SecondLastNameField -> RegistrationFieldKey.SECOND_LAST_NAME
                is EmailBetsCheckbox -> RegistrationFieldKey.EMAIL_BETS_CHECKBOX
                is EmailNewsCheckbox -> RegistrationFieldKey.EMAIL_NEWS_CHECKBOX
                is GenderField -> RegistrationFieldKey.GENDER
                is ShareDataConfirmation -> RegistrationFieldKey.SHARE_PERSONAL_DATA_CONFIRMATION
                is SocialItem -> RegistrationFieldKey.SOCIAL
                is RepeatPassword -> RegistrationFieldKey.REPEAT_PASSWORD
                is AppsFlyerId -> RegistrationFieldKey.APPS_FLYER_ID
                is PassportDateExpire -> RegistrationFieldKey.PASSPORT_DATE_EXPIRE
                is PassportDateIssue -> RegistrationFieldKey.PASSPORT_DATE_ISSUE
                is InnField -> RegistrationFieldKey.INN
                is MediaSourceId -> RegistrationFieldKey.MEDIA_SOURCE_ID
                is NotifyNewsCallSettings -> RegistrationFieldKey.NOTIFY_NEWS_CALL_SETTINGS
                is SendSmsEvents -> RegistrationFieldKey.SEND_SMS_EVENTS
                else -> {
                    // An item type missing from this mapping ends the whole call: the return
                    // leaves validateFields from inside the inline forEach, and no result or
                    // exception is produced.
                    ErrorReporter.noMatchingBranch()
                    return null
                }
            }
            validationMap[key] = validationResult
        }
        // Each result type listed here blocks the form. ValidationPassed and Undecided do not.
        val hasError = validationMap.values.any { v ->
            when (v) {
                is RequiredError,
                is InvalidFormat,
                is InvalidCode,
                is Unchecked,
                is ValidationSuccess,
                is WrongData,
                is SocialNotSelected,
                is ValidationError2 -> true
                else -> false
            }
        }
        if (hasError) {
            // The exception carries every entry, passed ones included, so its consumer can match
            // each result to its field by key.
            throw ValidationException(validationMap)
        }
        // The returned list is the copy made at the start. The items are the same objects, and no
        // check changes them.
        return allFields
    }

    /**
     * Checks a name only when it is required. An empty name gives RequiredError. Two whitespace
     * characters next to each other anywhere give WrongData: "Ann  Lee" fails, "Ann Lee" passes.
     */
    private fun String.checkWhitespace(isRequired: Boolean): ValidationResult =
        if (isRequired) {
            when {
                isEmpty() -> RequiredError
                else -> {
                    if (startsWith(' ') || endsWith(' ')) {
                        trim()
                    }
                    // For a string of length 0 or 1 the range is empty, so no double space is
                    // found.
                    val hasDoubleSpace = (0 until length - 1).any { index ->
                        this[index].isWhitespace() && this[index + 1].isWhitespace()
                    }
                    if (hasDoubleSpace || this == " ") {
                        WrongData("")
                    } else {
                        ValidationPassed
                    }
                }
            }
        } else {
            ValidationPassed
        }

    /**
     * Only emptiness is tested, so a required value of "   " passes.
     */
    private fun String.checkRequiredText(isRequired: Boolean): ValidationResult =
        if (isRequired && isEmpty()) RequiredError else ValidationPassed

    /**
     * A required box must be true. Not-required boxes always pass.
     */
    private fun Boolean.checkRequiredFlag(isRequired: Boolean): ValidationResult =
        if (isRequired && !this) Unchecked else ValidationPassed

    /**
     * Treats any value of 0 or below, such as an unset id, as missing when required.
     */
    private fun Int.checkPositiveIfRequired(isRequired: Boolean): ValidationResult =
        if (!isRequired || this > 0) ValidationPassed else RequiredError

    /**
     * Returns ValidationPassed only when the remote call returns true. A false result gives
     * ValidationError2 with an empty message.
     */
    private suspend fun validateRemote(field: Password): ValidationResult {
        // The timestamp is in whole seconds, and the same value is passed both to the signer and
        // to the API call.
        val dateTs = System.currentTimeMillis() / 1000L
        // runCatching wraps both signing and the request, so a failure in either is sorted out by
        // the when below.
        val authRes = runCatching {
            val pass = SignatureFactory.sign(dateTs, field.password)
            service.remoteApi.checkPassword(dateTs, pass)
        }
        val throwable = authRes.exceptionOrNull()
        return when {
            throwable == null ->
                if (authRes.getOrThrow()) {
                    ValidationPassed
                } else {
                    ValidationError2("")
                }
            // A ServerException becomes a field error carrying the server's message, or "" when it
            // has none.
            throwable is ServerException ->
                ValidationError2(throwable.errorMessage ?: "")
            else -> {
                // Any other failure, coroutine cancellation included, is rethrown, so
                // validateFields fails with it instead of returning a result.
                throw throwable
            }
        }
    }
}
