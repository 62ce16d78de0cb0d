package app.core

/** Whether a player is signed in, as screens that show player-only actions read it. */
sealed interface AuthState {
    object Authorized : AuthState

    object Unauthorized : AuthState
}
