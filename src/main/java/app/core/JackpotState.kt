package app.core

/**
 * The load state of the jackpot sum on the casino jackpot screen: loading, failed, idle, or
 * JackpotSuccess with the sum.
 */
interface JackpotState {
    object Loading : JackpotState

    object Error : JackpotState

    object Idle : JackpotState
}
