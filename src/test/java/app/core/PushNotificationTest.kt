package app.core

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A Firebase push, handled the way GoogleMessagingService.onMessageReceived hands it on, ends as a notification. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushNotificationTest {

    private val app = RuntimeEnvironment.getApplication()

    private val channel = object : NotificationService {
        override fun getChannelId() = "slots_id_channel_base"
        override fun getSoundUri(): Uri = Settings.System.DEFAULT_NOTIFICATION_URI
        override fun getSoundUriString() = getSoundUri().toString()
        override fun areNotificationsEnabled() = true
        override fun createOrUpdateChannel() {}
    }

    private val handler = MessagingServiceHandler(
        app, channel, MessagingSettings(MessagingConfig(app)), CoroutineScope(Dispatchers.Unconfined)
    ) {}
    private val customerIo = MessagingServiceCustomerIOHandler(app, handler)

    private fun deliver(vararg extras: Pair<String, String>) {
        val message = RemoteMessage(Bundle().apply { extras.forEach { (k, v) -> putString(k, v) } })
        customerIo.handle(message) { handler.handleData(message.data) }
    }

    private fun shown(): List<Notification> =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun plainDataPushIsShownWithItsDataOnTheOpenIntent() {
        deliver("title" to "Bonus", "body" to "100 free spins", "link" to "slots://bonuses", "google.message_id" to "m1")

        val notification = shown().single()
        assertEquals("slots_id_channel_base", notification.channelId)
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
    fun pushWithoutTextsShowsNothing() {
        deliver("link" to "slots://bonuses")

        assertTrue(shown().isEmpty())
    }
}
