/*
 * Awaits three calls in order: the balance update, then both checkers. It returns only the last
 * checker's result.
 */
package app.core

class PhoneVerificationRunner(
    val preparer: AppBalanceUpdater,
    val waiter: BonusSuspendChecker,
    val finisher: SyncEligibilityChecker,
) {
    suspend fun run(info: AccountInfo): Any? {
        preparer.updateAppBalance(info)
        waiter.runIfEligible()
        return finisher.runIfEligible()
    }
}
