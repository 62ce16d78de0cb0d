package org.galtalin.services.mobile_services.impl.presentation.services

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageInfo
import com.google.firebase.messaging.FirebaseMessagingService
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

        val push = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
            .putExtra("title", "Bonus").putExtra("body", "100 free spins")
        Robolectric.buildService(GoogleMessagingService::class.java, push).create().startCommand(0, 1)

        val manager = app.getSystemService(NotificationManager::class.java)!!
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Bonus", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("100 free spins", shown.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(manager.notificationChannels.single().id, shown.channelId)
    }
}
