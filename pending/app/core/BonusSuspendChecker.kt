/*
 * Dispatches BonusSuspendCommand on the runner only when a current session exists, withdrawals are
 * enabled and the feature check passes.
 */
package app.core

class BonusSuspendChecker(
    private val scope: CoroutineRunner,
    private val session: SessionProvider2,
    private val gate: StatusHolder,
    private val config: ConfigHolder3,
    private val settings: SettingsWrapper
) {
    suspend operator fun invoke() {
        val searchEnabled = settings.isEnabled()
        val hasFeature =
            if (searchEnabled) config.state.value.featureEnabled else true
        val withdrawEnabled = gate.isWithdrawEnabled()
        val hasSession = session.currentSession() != null

        val canEval = hasFeature && withdrawEnabled && hasSession

        if (canEval) scope.run(BonusSuspendCommand)
    }
}
