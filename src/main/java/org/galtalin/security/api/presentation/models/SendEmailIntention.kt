package org.galtalin.security.api.presentation.models

import android.os.Parcelable
import app.core.NavigationEnum as PasswordRestoreNavigation
import kotlinx.parcelize.Parcelize
import org.galtalin.security.api.navigation.EndFlowNavigation

/** Email intention */
public sealed interface SendEmailIntention : Parcelable {

    /** Address email */
    public val email: String

    /** Registration by email */
    @Parcelize
    public data class Registration(
        override val email: String,
        val promoCode: String,
        val registrationTypeId: Int,
        val countryName: String,
        val currencyName: String,
        val bonusName: String,
        val countryId: Long,
        val countryCode: String,
    ) : SendEmailIntention

    /** Password recovery */
    @Parcelize
    public data class RestorePassword(
        override val email: String,
        val navigation: PasswordRestoreNavigation,
    ) : SendEmailIntention

    /** Bind email */
    @Parcelize
    public data class Bind(
        override val email: String,
        val onSuccessFlowNavigation: EndFlowNavigation,
    ) : SendEmailIntention

}
