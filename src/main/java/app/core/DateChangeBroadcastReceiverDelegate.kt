package app.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.MutableStateFlow

/** Watches the date and time zone; [date] changes when the day or zone changes. */
class DateChangeBroadcastReceiverDelegate {
    val date = MutableStateFlow(System.currentTimeMillis())
    private var receiver: BroadcastReceiver? = null

    fun register(context: Context, lifecycle: Lifecycle) {
        if (receiver != null || lifecycle.currentState == Lifecycle.State.DESTROYED) return
        val r = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                date.value = System.currentTimeMillis()
            }
        }
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_DATE_CHANGED)
            addAction(Intent.ACTION_TIME_CHANGED)
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
        }
        context.registerReceiver(r, filter)
        receiver = r
    }

    fun unregister(context: Context, lifecycle: Lifecycle) {
        receiver?.let { context.unregisterReceiver(it) }
        receiver = null
    }
}
