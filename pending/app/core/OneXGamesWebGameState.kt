/*
 * Immutable snapshot of one web game screen: session id, an optional view holder, device,
 * connection and authorization flags, launch parameters, and the game, demo, bonus and balance
 * sub-states.
 */
package app.core

data class OneXGamesWebGameState(
    val sessionId: String,
    val webViewHolder: WebGameHolder?,
    val animationsEnabled: Boolean,
    val keyboardVisible: Boolean,
    val appInForeground: Boolean,
    val connected: Boolean,
    val authorized: Boolean,
    val authPoint: WebAppAction,
    val webClientPageReady: Boolean,
    val federalTaxLegislationInfoEnabled: Boolean,
    val gameLaunchParams: GameFilterEvent,
    val gameState: WebGameState,
    val demoState: WebGameDemoState,
    val bonusState: OneXGamesWebGameBonusState,
    val balanceState: GameHeader,
)
