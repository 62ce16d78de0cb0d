package app.core

import android.content.Context
import com.google.firebase.messaging.RemoteMessage

/**
 * The customer.io side of Firebase pushes. Its messages carry a delivery id; those are shown here,
 * with the notification part's texts when the data has none; any other message goes to fallback.
 */
class MessagingServiceCustomerIOHandler(
    private val context: Context,
    private val handler: MessagingServiceHandler,
) {
    fun onNewToken(token: String) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("device_token", token).apply()
    }

    fun handle(remoteMessage: RemoteMessage, fallback: () -> Unit) {
        val data = remoteMessage.data
        if (data["CIO-Delivery-ID"] == null) {
            fallback()
            return
        }
        val notification = remoteMessage.notification
        handler.handleData(
            data + listOfNotNull(
                notification?.title?.let { "title" to it }.takeIf { "title" !in data },
                notification?.body?.let { "body" to it }.takeIf { "body" !in data },
            )
        )
    }

    private companion object {
        const val PREFS = "customer_io"
    }
}
