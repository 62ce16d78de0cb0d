package app.core

/** What the start screen shows while the start flow runs. */
sealed interface AppStartState {
    object Loading : AppStartState
    object NoConnection : AppStartState
    object ServiceUnavailable : AppStartState
}

enum class BlockReason { REF_BLOCKED, LOCATION_BLOCKED }

/** The app may not be used here, for [reason]. */
class BlockedScreenState(val reason: BlockReason) : AppStartState

/** The region check found the app unavailable here; the host resolution that follows may replace it. */
object GeoBlockedEvent : AppStartState

/** The host was resolved after a region check had blocked the app. */
object HostResolvedEvent : AppStartState
