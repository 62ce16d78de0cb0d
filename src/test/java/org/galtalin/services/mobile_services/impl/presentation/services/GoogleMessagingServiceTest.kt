package org.galtalin.services.mobile_services.impl.presentation.services

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.provider.Settings
import app.core.GoogleMessagingDependencies
import app.core.MessagingConfig
import app.core.MessagingSettings
import app.core.NotificationService
import app.core.UserSessionStore
import com.google.firebase.messaging.FirebaseMessagingService
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A Firebase push delivered to the service (started in the manifest's Application) is posted as a notification. */
@RunWith(RobolectricTestRunner::class)
class GoogleMessagingServiceTest {

    @Test
    fun pushReachesTheNotificationManager() {
        val app = RuntimeEnvironment.getApplication() as ApplicationLoader
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.gms" })
        // The graph has no NotificationService yet (NotificationServiceImpl waits in pending/), so the
        // test puts the service's dependencies into the Application's map.
        app.appComponent.dependencies[GoogleMessagingDependencies::class.java] = Provider<Any> { Deps(app) }

        val push = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
            .putExtra("title", "Bonus").putExtra("body", "100 free spins")
        Robolectric.buildService(GoogleMessagingService::class.java, push).create().startCommand(0, 1)

        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Bonus", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("100 free spins", shown.extras.getString(Notification.EXTRA_TEXT))
    }

    private class Deps(app: Context) : GoogleMessagingDependencies {
        override val messagingConfigProvider = object : NotificationService {
            override fun getChannelId() = "slots_id_channel_base"
            override fun getSoundUri(): Uri = Settings.System.DEFAULT_NOTIFICATION_URI
            override fun getSoundUriString() = getSoundUri().toString()
            override fun areNotificationsEnabled() = true
            override fun createOrUpdateChannel() {}
        }
        override val messagingEventLogger = Any()
        override val context = app
        override val componentNetwork = Any()
        override val userSessionStore = UserSessionStore(app.getSharedPreferences("session", Context.MODE_PRIVATE))
        override val appScope = CoroutineScope(Dispatchers.Unconfined)
        override val messagingPreferences = Any()
        override val messagingSettings = MessagingSettings(MessagingConfig(app))
        override val pushTokenRegistrar = Any()
        override val pushTokenStorage = Any()
        override val configLoader = Any()
    }
}
