/*
 * Phone contact method made of a country id and a number, with a custom string form.
 */
package app.core

data class ByPhoneParams(
    val countryId: Int,
    val phone: String,
) : ContactMethod {
    override fun toString(): String = "ByPhone(countryId=$countryId, phone=$phone)"
}
