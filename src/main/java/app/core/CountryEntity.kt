/*
 * Holds one country's identifiers, phone code and mask limits, currency ID and image.
 */
package app.core

data class CountryEntity(
    val id: Int,
    val name: String,
    val phoneCode: Int,
    val countryCode: String,
    val currencyId: Long,
    val countryImage: String,
    val phoneMaskMaxLength: Int,
    val phoneMaskMinLength: Int,
    val phoneMask: String,
)
