/*
 * Decides whether a bonus may be used with the chosen balance and bet, after loading the account's
 * bonus settings for the current session. The rules are checked in a fixed order and the first
 * match wins, so a balance override outranks every other reason.
 */
package app.core

class BonusAllowanceChecker(
    val accountSource: AccountSource,
    val bonusRepository: BonusRepository,
    val sessionProvider: SessionIdProvider
) {

    suspend fun checkBonusAllowed(
        balance: BalanceInfo,
        selectedBet: BetData,
        hasRecentTransfer: Boolean,
        hasBalanceOverride: Boolean
    ): BonusAllowance {
        // Settings are loaded before any rule runs, even when the override alone decides the
        // result.
        val result = bonusRepository.loadSettings(accountSource.account.id, sessionProvider.sessionId())
        return when {
            hasBalanceOverride -> BonusAllowance.SectionBalanceExpired
            balance.type == BalanceType.SPORT_BONUS -> BonusAllowance.SportBonusBalanceNotAllowed
            !result.isBonusAccountAllowed && balance.type.isBonus() -> BonusAllowance.BonusBalanceNotAllowed
            // A recent transfer only blocks when a bet is selected; with no bet the check falls
            // through to the later rules.
            hasRecentTransfer && !selectedBet.isEmpty() -> BonusAllowance.BonusResetAfterChangeAccount
            !selectedBet.isEmpty() && balance.type.isBonus() -> BonusAllowance.BonusWithBonusAccountNotAllowed
            !result.isBonusAllowedFromSecondaryAccount && !balance.type.isPrimary() && !selectedBet.isEmpty() -> BonusAllowance.BonusWithSecondaryAccountNotAllowed
            else -> BonusAllowance.Allowed
        }
    }
}
