/*
 * Holds the display values of a phone input: country image, code, hints, placeholder, the entered
 * phone and two error texts.
 */
package app.core

data class AuthPhoneFieldUiModel(
    val countryImageUrl: String,
    val countryImageVisible: Boolean,
    val countryCode: String,
    val phoneHint: String,
    val phonePlaceholder: String,
    val phoneCodeHint: String,
    val phoneError: String,
    val phone: String,
    val phoneCountryCodeError: String
)
