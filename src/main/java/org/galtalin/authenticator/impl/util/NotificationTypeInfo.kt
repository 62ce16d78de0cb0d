/*
 * Parcelable notification type with a title, defaulting to ALL and an empty title.
 */
package org.galtalin.authenticator.impl.util

import android.os.Parcelable
import app.core.NotificationType

@kotlinx.parcelize.Parcelize
data class NotificationTypeInfo(
    val type: NotificationType = NotificationType.ALL,
    val title: String = ""
) : Parcelable
