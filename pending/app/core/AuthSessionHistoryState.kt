/*
 * Holds one immutable snapshot of the session history screen: error, shimmer, reload and close-all
 * dialog flags, header, chosen item and list.
 */
package app.core

data class AuthSessionHistoryState(
    val showError: Boolean,
    val headerTitle: String,
    val showShimmers: Boolean,
    val showReload: Boolean,
    val lottieErrorConfig: LottieConfig,
    val showCloseAllSessionsDialog: Boolean,
    val chasedCloseSessionItem: AuthSessionsHistoryModel?,
    val sessionsItems: List<BaseSessionCompat>
)
