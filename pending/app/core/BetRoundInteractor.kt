/*
 * Loads the account through the session's repository and stores it as the current account. If
 * validation passes, it sends only AccountValidatedEvent. Otherwise it reads the current amount
 * and turns the calculator's result into one outcome event. dispatchOutcome can also be called
 * directly with a known amount and balance.
 */
package app.core

class BetRoundInteractor(
    private val eventChannel: CoroutineRunner,
    private val session: AnalyticsTracker,
    private val validator: AccountValidator,
    private val amountSource: FallbackSource,
    private val outcomeCalculator: OutcomeCalculator,
    private val animator: AmountAnimator,
) {
    suspend fun execute() {
        val account = session.checkRepository().load()
        session.currentAccount().update(account.account)
        if (validator.validate(account)) {
            eventChannel.send(AccountValidatedEvent)
            return
        }
        val amount = amountSource.currentAmount()
        val balance = account.amount
        dispatchOutcome(amount, balance)
    }

    suspend fun dispatchOutcome(amount: Double, balance: Double) {
        // Branches follow the declaration order of the calculator's result.
        when (outcomeCalculator.calculate(amount, balance).ordinal) {
            // On the first result, the accepted event is sent before the amount animation starts.
            // An ordinal above 3 sends nothing.
            0 -> {
                eventChannel.send(OutcomeAcceptedEvent)
                animator.animate(amount)
            }
            1 -> eventChannel.send(OutcomeRejectedEvent)
            2 -> eventChannel.send(OutcomeLimitedEvent)
            3 -> eventChannel.send(OutcomeUnavailableEvent)
        }
    }
}
