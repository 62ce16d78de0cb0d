package app.core

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageInfo
import com.google.firebase.messaging.FirebaseMessagingService
import org.galtalin.services.mobile_services.impl.presentation.services.GoogleMessagingService
import org.galtalin.services.mobile_services.impl.presentation.services.HuaweiMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A Firebase push, delivered to the app's GoogleMessagingService (from the manifest, in the app's Application), ends as a notification; on a phone with HMS and no Play services, so does an HMS push to HuaweiMessagingService. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun deliver(vararg extras: Pair<String, String>) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.gms" })
        val push = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).apply { extras.forEach { (k, v) -> putExtra(k, v) } }
        Robolectric.buildService(GoogleMessagingService::class.java, push).create().startCommand(0, 1)
    }

    private fun shown(): List<Notification> =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun plainDataPushIsShownWithItsDataOnTheOpenIntent() {
        deliver("title" to "Bonus", "body" to "100 free spins", "link" to "slots://bonuses", "google.message_id" to "m1")

        val notification = shown().single()
        assertEquals("Bonus", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("100 free spins", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(app.getSystemService(NotificationManager::class.java)!!.notificationChannels.single().id, notification.channelId)
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals("slots://bonuses", opened.getStringExtra("link"))
        assertTrue(!opened.hasExtra("google.message_id"))
    }

    @Test
    fun customerIoPushTakesItsTextsFromTheNotificationPart() {
        deliver("CIO-Delivery-ID" to "d1", "gcm.notification.title" to "Hi", "gcm.notification.body" to "Come back")

        val notification = shown().single()
        assertEquals("Hi", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Come back", notification.extras.getString(Notification.EXTRA_TEXT))
    }

    @Test
    fun anHmsPushIsShownOnAPhoneWithoutPlayServices() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.huawei.hwid" })
        val push = Intent(com.huawei.hms.push.HmsMessageService.ACTION_MESSAGING_EVENT).putExtra("title", "Bonus").putExtra("body", "100 free spins")
        Robolectric.buildService(HuaweiMessagingService::class.java, push).create().startCommand(0, 1)

        assertEquals("100 free spins", shown().single().extras.getString(Notification.EXTRA_TEXT))
    }

    @Test
    fun pushWithoutTextsShowsNothing() {
        deliver("link" to "slots://bonuses")

        assertTrue(shown().isEmpty())
    }
}
