package app.core

/** Holder of the merged one-value event helper. */
class AnalyticsEvents {
    companion object {
        /** Sends event [eventId] on [screen] with [value] in the first string slot. */
        @JvmStatic
        fun send(value: String, sender: AnalyticsSender, screen: String, eventId: Long) {
            sender.sendEvent(screen, eventId, setOf(TextContent2(value)))
        }
    }
}
