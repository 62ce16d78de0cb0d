package app.core

import android.content.Context
import androidx.core.app.NotificationManagerCompat

object NotificationPermissions {
    fun areNotificationsEnabled(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
