// Stand-in for HMS Push Kit's service base (Huawei's SDK is not served on Maven Central).
// Push delivery is a plain Intent to the service: action MESSAGING_EVENT with the message as
// extras, or action NEW_TOKEN with the extra "token".
package com.huawei.hms.push

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class HmsMessageService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_MESSAGING_EVENT -> onMessageReceived(RemoteMessage(intent.extras))
            ACTION_NEW_TOKEN -> intent.getStringExtra("token")?.let { onNewToken(it) }
        }
        return START_NOT_STICKY
    }

    open fun onMessageReceived(remoteMessage: RemoteMessage?) {}

    open fun onNewToken(token: String) {}

    companion object {
        const val ACTION_MESSAGING_EVENT = "com.huawei.push.action.MESSAGING_EVENT"
        const val ACTION_NEW_TOKEN = "com.huawei.push.action.NEW_TOKEN"
    }
}
