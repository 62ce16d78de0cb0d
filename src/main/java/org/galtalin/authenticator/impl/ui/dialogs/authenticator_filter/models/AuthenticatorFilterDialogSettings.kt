/*
 * Parcelable arguments for the authenticator filter dialog: the type and period filters currently
 * applied and a request key, passed together as one value.
 */
package org.galtalin.authenticator.impl.ui.dialogs.authenticator_filter.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.galtalin.authenticator.impl.util.NotificationPeriodInfo
import org.galtalin.authenticator.impl.util.NotificationTypeInfo

@Parcelize
data class AuthenticatorFilterDialogSettings(
    val currentTypeFilter: NotificationTypeInfo,
    val currentPeriodFilter: NotificationPeriodInfo,
    val requestKey: String
) : Parcelable
