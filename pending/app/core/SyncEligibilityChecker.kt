/*
 * Runs EmptyState2 through the injected runner only when withdraw is enabled, a user is present
 * and sync is not allowed.
 */
package app.core

class SyncEligibilityChecker(
    private val appConfig: CoroutineRunner,
    private val userState: SessionProvider2,
    private val sessionState: StatusHolder,
    private val featureFlags: ConfigHolder3,
    private val networkState: SettingsWrapper,
) {
    suspend fun runIfEligible() {
        val isWithdrawEnabled = sessionState.isWithdrawEnabled()
        val hasUser = userState.current() != null
        var syncAllowed = false
        val isNetworkAllowed = networkState.isEnabled()
        // Sync counts as allowed when the network setting is off, or when it is on and allowSync
        // is set; so a run needs the setting on and allowSync false.
        if (isNetworkAllowed && featureFlags.holder.config.allowSync || !isNetworkAllowed) {
            syncAllowed = true
        }
        if (isWithdrawEnabled && hasUser && !syncAllowed) {
            appConfig.run(EmptyState2)
        }
    }
}
