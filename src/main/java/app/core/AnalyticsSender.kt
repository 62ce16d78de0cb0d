package app.core

import androidx.core.os.bundleOf

/** Sends the app's numbered analytics events: the screen, the event id and its parameters. */
open class AnalyticsSender(private val tracker: AnalyticsTracker) {
    fun sendEvent(screen: String, eventId: Long, params: Set<AnalyticsParam>) {
        val bundle = bundleOf("screen" to screen, "event_id" to eventId)
        params.forEach { bundle.putString(it.key, it.getText()) }
        tracker.track("event_$eventId", bundle)
    }
}
