/*
 * Parcelable filter dialog state holding the selected notification type, the current period and
 * the period chosen before it, so all three can be saved and restored.
 */
package org.galtalin.authenticator.impl.ui.dialogs.authenticator_filter

import android.os.Parcelable
import app.core.NotificationPeriod
import app.core.NotificationType
import kotlinx.parcelize.Parcelize
import org.galtalin.authenticator.impl.util.NotificationPeriodInfo

class AuthenticatorFilterViewModel {
    @Parcelize
    data class ViewModelState(
        val currentNotificationType: NotificationType,
        val periodInfo: NotificationPeriodInfo,
        val previousSelectedPeriod: NotificationPeriod
    ) : Parcelable
}
