// Stand-in for firebase-messaging's RemoteMessage (the SDK is not served on Maven Central):
// one push message, read from the extras of the delivering Intent.
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(private val bundle: Bundle?) {

    /** The message's own key/value pairs, without FCM's reserved keys. */
    val data: Map<String, String> by lazy {
        val extras = bundle ?: return@lazy emptyMap()
        extras.keySet()
            .filter { !it.startsWith("google.") && !it.startsWith("gcm.") && it !in RESERVED }
            .mapNotNull { key -> (extras.get(key) as? String)?.let { key to it } }
            .toMap()
    }

    /** The notification part, present when the sender set a title or a body. */
    val notification: Notification?
        get() {
            val title = bundle?.getString("gcm.notification.title")
            val body = bundle?.getString("gcm.notification.body")
            return if (title == null && body == null) null else Notification(title, body)
        }

    class Notification(val title: String?, val body: String?)

    private companion object {
        val RESERVED = setOf("from", "message_type", "collapse_key")
    }
}
