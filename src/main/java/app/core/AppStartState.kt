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
