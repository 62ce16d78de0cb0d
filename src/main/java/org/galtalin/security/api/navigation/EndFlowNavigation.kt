package org.galtalin.security.api.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where the e-mail binding flow ends once the code is confirmed (`CheckEmailViewModel`): the mailing
 * management screen, the personal data screen, or the security settings (ToCustomScreen).
 */
sealed interface EndFlowNavigation : Parcelable {
    @Parcelize
    data object ToMailingManagementScreen : EndFlowNavigation

    @Parcelize
    data object ToPersonalDataScreen : EndFlowNavigation

    @Parcelize
    data object ToCustomScreen : EndFlowNavigation
}
