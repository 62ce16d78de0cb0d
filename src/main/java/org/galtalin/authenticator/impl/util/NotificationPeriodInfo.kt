/*
 * Parcelable notification period with a title and millisecond bounds; it defaults to ALL_TIME, an
 * empty title and zero bounds.
 */
package org.galtalin.authenticator.impl.util

import android.os.Parcelable
import app.core.NotificationPeriod

@kotlinx.parcelize.Parcelize
data class NotificationPeriodInfo(
    val period: NotificationPeriod = NotificationPeriod.ALL_TIME,
    val title: String = "",
    val periodStartMillis: Long = 0,
    val periodEndMillis: Long = 0
) : Parcelable
