package app.core

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.xslots.client.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

/** Shared work of the push services: the token goes to the back end, data messages become notifications. */
class MessagingServiceHandler(
    val context: Context,
    val config: NotificationService,
    val settings: MessagingSettings,
    appScope: CoroutineScope,
    private val registerToken: suspend (String) -> Unit,
) {
    private val scope = appScope + Job()

    fun start() {
        config.createOrUpdateChannel()
    }

    fun stop() {
        scope.coroutineContext.cancelChildren()
    }

    fun sendTokenAsync(token: String) {
        scope.launch {
            try {
                registerToken(token)
            } catch (e: Exception) {
                CrashReporter.getInstance().record(e)
            }
        }
    }

    /** Shows the message as a notification that opens the app with the message data as extras and its link as data. */
    fun handleData(data: Map<String, String>) {
        val title = data["title"].orEmpty()
        val body = data["body"] ?: data["message"].orEmpty()
        if (title.isEmpty() && body.isEmpty()) return
        val intent = (context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent())
            .setPackage(context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        // The push's link (customer.io's data key `link`) is the intent's data, which the app's link handling reads.
        data["link"]?.let { intent.data = Uri.parse(it) }
        show(intent, title, body)
    }

    fun show(intent: Intent, title: String, body: String) {
        if (!config.areNotificationsEnabled()) return
        val id = (System.currentTimeMillis() % Int.MAX_VALUE).toInt()
        val contentIntent = PendingIntent.getActivity(
            context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, config.getChannelId())
            .setSmallIcon(R.drawable.ic_notification_1xslot)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setSound(config.getSoundUri())
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(contentIntent)
            .build()
        try {
            NotificationManagerCompat.from(context).notify(id, notification)
        } catch (e: SecurityException) {
            // POST_NOTIFICATIONS not granted.
            CrashReporter.getInstance().record(e)
        }
    }
}
