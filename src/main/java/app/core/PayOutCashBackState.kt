package app.core

/** The outcome of the last pay-out. */
sealed interface PayOutCashBackState {
    data object Idle : PayOutCashBackState
    data object Paid : PayOutCashBackState
    data class Failed(val message: String) : PayOutCashBackState
}
