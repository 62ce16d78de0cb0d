/*
 * Picks and maintains the app's notification channel and its sound. Both depend on the capability
 * flag and the DEFAULT_NOTIFICATION_SOUND_KEY preference. With the flag off or the preference
 * true, the base channel and the system default sound are used; otherwise the update channel and
 * the bundled raw sound are used. createOrUpdateChannel compares the existing channel's sound with
 * the wanted URI, and on a mismatch it deletes the channels and creates a fresh high-importance
 * one. getSoundUri turns the sound string into a readable URI and falls back to the system
 * default.
 */
package app.core

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.ContextThemeWrapper
import androidx.core.content.FileProvider
import com.xslots.client.R
import java.io.File

class NotificationServiceImpl(
    private val context: Context,
    private val preferenceSource: PreferenceSource,
    private val settingsStore: Wrapper2,
    private val capabilities: FeatureFlags,
    private val channelHolder: NotificationHelper,
    private val uriChecker: DemoDisableDialogCompanion,
) : NotificationService {

    /**
     * Built once, on first use, and shared by both setSound calls during channel creation.
     */
    private val audioAttributes = lazy {
        AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
    }

    /**
     * Resolved once at construction against the AppTheme style rather than the context's own
     * theme.
     */
    private val accentColor: Int = ThemeAttrs.resolveColor(
        R.attr.uikitPrimary, ContextThemeWrapper(context, R.style.AppTheme)
    )

    override fun getChannelId(): String {
        // With the flag off the stored preference is ignored and the base channel is chosen.
        val isDefaultSound = if (capabilities.isEnabled()) {
            val prefs = settingsStore.delegate.settings.preferences
            prefs.getBoolean("DEFAULT_NOTIFICATION_SOUND_KEY", false)
        } else {
            true
        }
        val notification = channelHolder.notificationManager
        val baseId = "slots_id_channel_base"
        val updateId = "slots_id_channel_update"
        // Two ids let a sound change produce a different channel, because Android does not let an
        // app change an existing channel's sound.
        return if (isDefaultSound) baseId else updateId
    }

    override fun getSoundUri(): Uri {
        return try {
            val soundUri = if (getSoundUriString().startsWith("file://")) {
                preferenceSource.applicationId()
                FileProvider.getUriForFile(
                    context, "com.xslots.client.provider", File(getSoundUriString().replace("file://", ""))
                )
            } else {
                Uri.parse(getSoundUriString())
            }

            // A URI that cannot be read falls back to the system default.
            if (isUriAccessible(soundUri)) soundUri else Settings.System.DEFAULT_NOTIFICATION_URI
        } catch (e: Exception) {
            // If FileProvider or parsing throws, the raw string is parsed directly and checked
            // again; a second failure gives the system default.
            Log.e("NotificationServiceImpl", "Error getting notification sound URI", e)
            // Try to use the actual sound URI even if there are errors
            try {
                val soundUri = Uri.parse(getSoundUriString())
                if (isUriAccessible(soundUri)) soundUri else Settings.System.DEFAULT_NOTIFICATION_URI
            } catch (e2: Exception) {
                Settings.System.DEFAULT_NOTIFICATION_URI
            }
        }
    }

    override fun getSoundUriString(): String {
        // With the flag on and the preference false, this returns the android.resource URI of the
        // bundled sound; every other case gives the default URI string.
        return if (!capabilities.isEnabled()) {
            Settings.System.DEFAULT_NOTIFICATION_URI.toString()
        } else {
            val prefs = settingsStore.delegate.settings.preferences
            val isDefaultSound = prefs.getBoolean("DEFAULT_NOTIFICATION_SOUND_KEY", false)
            if (!isDefaultSound) {
                preferenceSource.applicationId()
                "android.resource://com.xslots.client/${R.raw.slots_notification_sound}"
            } else {
                Settings.System.DEFAULT_NOTIFICATION_URI.toString()
            }
        }
    }

    override fun areNotificationsEnabled(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and above, a missing channel for the current id, or one set to
            // IMPORTANCE_NONE, counts as disabled even when app-level notifications are on.
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                ?: return false
            val channel = notificationManager.getNotificationChannel(getChannelId())
            if (channel == null || channel.importance == NotificationManager.IMPORTANCE_NONE) {
                return false
            }
        }
        // The app-wide switch is checked on every API level, after the channel check.
        val notificationManagerCompat = NotificationHelper(context)
        return notificationManagerCompat.notificationManager.areNotificationsEnabled()
    }

    /**
     * Content URIs are probed by opening and closing a stream, and file URIs must exist and be
     * readable. Other schemes, such as android.resource, are assumed readable.
     */
    private fun isUriAccessible(uri: Uri): Boolean {
        return try {
            when (uri.scheme) {
                ContentResolver.SCHEME_CONTENT -> {
                    context.contentResolver.openInputStream(uri)?.use { true } ?: false
                }

                ContentResolver.SCHEME_FILE -> {
                    val file = File(uri.path ?: return false)
                    file.exists() && file.canRead()
                }

                else -> true
            }
        } catch (e: SecurityException) {
            Log.w("NotificationServiceImpl", "SecurityException checking URI access: $uri", e)
            false
        } catch (e: Exception) {
            Log.w("NotificationServiceImpl", "Exception checking URI access: $uri", e)
            false
        }
    }

    override fun createOrUpdateChannel() {
        val shouldRecreate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return

            val existingChannel = notificationManager.getNotificationChannel(getChannelId())
            // A missing channel has a null sound, which never equals a parsed URI. For example,
            // after the preference is toggled the id changes, the lookup finds nothing, and the
            // channel is recreated.
            existingChannel?.sound != Uri.parse(getSoundUriString())
        } else {
            // Below API 26 this is true, but creation is guarded by the same version check, so
            // nothing happens.
            true
        }

        if (shouldRecreate) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
                val notificationChannels = notificationManager.notificationChannels
                // Every existing channel, including the other sound variant, is deleted first, so
                // only the new channel is left afterwards.
                notificationChannels.indices.asSequence().map(notificationChannels::get).forEach {
                    notificationManager.deleteNotificationChannel(it.id)
                }

                val channel = NotificationChannel(
                    getChannelId(),
                    context.resources.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH,
                ).apply {
                    lightColor = Color.BLUE
                    enableVibration(true)
                    setShowBadge(true)
                    // If setting the chosen sound throws, the system default is used so channel
                    // creation still goes ahead.
                    try {
                        setSound(getSoundUri(), this@NotificationServiceImpl.audioAttributes.value)
                    } catch (e: Exception) {
                        Log.e("NotificationServiceImpl", "Failed to set notification channel sound, using default", e)
                        setSound(Settings.System.DEFAULT_NOTIFICATION_URI, this@NotificationServiceImpl.audioAttributes.value)
                    }
                }
                notificationManager.createNotificationChannel(channel)
            }
        }
    }
}
