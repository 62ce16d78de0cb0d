package app.core

import android.text.InputType
import com.xslots.client.R
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One field of the registration form: its form [key] (the name the server reads), the [value] typed
 * and the [error] shown under it.
 */
data class RegistrationField(val key: String, val value: String = "", val error: String? = null) {
    /** The field's label. */
    val labelRes: Int get() = when (key) {
        "Email" -> R.string.email_address
        "Phone" -> R.string.phone
        "Country" -> R.string.reg_country_x
        "Region" -> R.string.reg_region
        "City" -> R.string.reg_city
        "Currency" -> R.string.currency
        "DocumentType" -> R.string.document_type
        "Bonus" -> R.string.bonus
        "PromoCode" -> R.string.enter_promocode
        else -> R.string.password_enter
    }

    /** The keyboard the field asks for; the password is hidden. */
    val inputType: Int get() = when (key) {
        "Email" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        "Phone" -> InputType.TYPE_CLASS_PHONE
        "PromoCode" -> InputType.TYPE_CLASS_TEXT
        in CHOICES -> InputType.TYPE_NULL
        else -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }

    /** A field chosen from the server's list (the country, region, city, currency, document type, bonus) rather than typed. */
    val isChoice: Boolean get() = key in CHOICES

    /** A typed field that may stay empty: the promo code (the first commit's rule). */
    val isOptional: Boolean get() = key == "PromoCode"

    private companion object {
        val CHOICES = setOf("Country", "Region", "City", "Currency", "DocumentType", "Bonus")
    }
}

/**
 * The form's state: the [fields] the registration type asks for, whether a registration is being sent,
 * the chosen [country] and the other choices ([picked], by their field's key).
 */
data class RegistrationFormState(
    val isLoading: Boolean,
    val fields: List<RegistrationField>,
    val country: PickerModel? = null,
    val picked: Map<String, PickerModel> = emptyMap(),
)

/**
 * Holds the registration form's state for [type]: by phone the form asks for the phone, otherwise
 * for the e-mail, and always for the password, the country and the fields the first-commit form's
 * pickers fill: region, city, currency, document type and bonus, and the promo code (the fields' choice: the server's
 * field list loader is held by no file).
 */
class RegistrationStateStore(val type: RegistrationType) {
    val state = MutableStateFlow(
        RegistrationFormState(false, listOf(RegistrationField(if (type == RegistrationType.PHONE) "Phone" else "Email"), RegistrationField("Password"), RegistrationField("Country"),
            RegistrationField("Region"), RegistrationField("City"), RegistrationField("Currency"), RegistrationField("DocumentType"), RegistrationField("Bonus"),
            RegistrationField("PromoCode")))
    )
}
