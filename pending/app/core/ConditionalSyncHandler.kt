package app.core

/**
 * Emits a sync event when the first and third flags are set and a current balance exists:
 * [SyncRequired] if the interactor requires it, otherwise [SyncOffer] when enabled and the balance is not locked.
 */
class ConditionalSyncHandler(
    private val owner: SyncCoordinator,
) : suspend (Boolean, Boolean, Boolean) -> Unit {

    override suspend fun invoke(resultFirst: Boolean, enabled: Boolean, re_authorization: Boolean) {
        val sessionUserRepository: CurrentBalanceRepository = owner.balanceRepository

        // Nothing is emitted unless both the first and third flags are set and a current balance
        // exists.
        if (resultFirst && re_authorization) {
            val balance: Balance? = sessionUserRepository.current()
            if (balance != null) {
                val ratingsInteractor = owner.ratingsInteractor
                val events: SyncEventSink = owner.events

                // A required sync wins over the offer, regardless of the enabled flag or lock.
                if (ratingsInteractor.isRequired(balance)) {
                    events.emit(SyncRequired)
                } else if (enabled && !balance.kind.isLocked()) {
                    // The balance is read again for the bonus flag; if it is gone by then, the
                    // offer reports non-bonus.
                    val latest = sessionUserRepository.current()
                    events.emit(SyncOffer(latest?.kind?.isBonus() ?: false))
                }
            }
        }
    }
}
