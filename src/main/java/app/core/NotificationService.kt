package app.core

import android.net.Uri

/** The push notification channel and its sound. */
interface NotificationService {
    fun getChannelId(): String
    fun getSoundUri(): Uri
    fun getSoundUriString(): String
    fun areNotificationsEnabled(): Boolean
    fun createOrUpdateChannel()
}
