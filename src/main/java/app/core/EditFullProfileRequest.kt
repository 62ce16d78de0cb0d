/*
 * Serializable request body carrying the complete profile for an edit, sent as an
 * EditProfileRequest. sendToVerification and nationality have defaults but are marked @Required,
 * so input being decoded must contain them.
 */
package app.core

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

// Full user profile data sent for editing.
@Serializable
data class EditFullProfileRequest(
    val name: String,
    val surname: String,
    val middleName: String,
    val birthday: String,
    val birthPlace: String,
    val regionId: Int,
    val countryId: Int,
    val cityId: Int,
    val vidDoc: Int,
    val passportSeries: String,
    val passportNumber: String,
    val passportDt: String,
    val passportWho: String,
    val passportSubCode: String,
    val address: String,
    val inn: String,
    val snils: String,
    val bankAccountNumber: String,
    @Required val sendToVerification: Boolean = false,
    val email: String,
    @Required val nationality: Int = 0,
    val sex: Int,
) : EditProfileRequest {
    /**
     * Empty companion object; the serialization plugin adds serializer() to it.
     */
    companion object
}
