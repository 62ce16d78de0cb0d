/*
 * Holds suspend steps that each take their view model as a parameter. loadGame shows loading and
 * starts a real-money session from the current balance, user, domain and mapped account type. It
 * then picks the provider and product ids and either opens the game or shows a currency screen.
 * refreshHome reacts to a refreshed tournament item, and settle reloads the balance and bet
 * limits, caches the limits and emits the amount with them.
 */
package app.core

import com.xslots.client.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class GameRoundSuspendLambda {

    suspend fun loadGame(tz: GameLoadingViewModel) {
        val gameParams = tz.params

        // Loading is sent before the suspending calls below, so the screen shows it for the whole
        // session start.
        tz.send(tz.screenState, GameLoading())

        val gameRoundRepository = tz.gameRepository
        val gameId = gameParams.gameId
        val balance = tz.awaitGameState().balance
        val user = tz.userSource.current()
        val domain = tz.loadDomain()
        val sessionId = gameParams.sessionId
        val userAccount = gameParams.account
        val selectedAccountType = gameRoundRepository.accountMapper.map(userAccount)
        // Sessions started here always pass isDemo = false.
        val gameData = gameRoundRepository.remote.session.startSession(
            id = gameId,
            balance = balance,
            user = user,
            domain = domain,
            sessionId = sessionId,
            isDemo = false,
            accountType = selectedAccountType
        )

        tz.gameData = gameData
        val login = gameData.providerId
        val currency = gameData.currency
        val requestedProviderId = gameParams.providerId
        // 0 and -1 mean "not set", so fall back to the server value
        tz.providerId = if (requestedProviderId != 0L && requestedProviderId != -1L) requestedProviderId else login
        val productId = gameData.productId
        val requestedProductId = gameParams.productId
        // The same fallback applies to the product id: a requested 0 or -1 takes the server's
        // productId, while a requested 42 stays 42.
        tz.productId = if (requestedProductId != 0L && requestedProductId != -1L) requestedProductId else productId

        val screenState = tz.screenState
        val currencyConfig = tz.currencyConfig

        // The popup path needs both the feature flag and an authorized user. The pref defaults to
        // true, so the popup shows until it is stored as false. In either path an empty currency
        // opens the game directly.
        if (currencyConfig.flags.current().games.currencyPopupEnabled && currencyConfig.user.state.isAuthorized()) {
            val showPopup = tz.settings.storage.prefs.get().getBoolean("GAME_CURRENCY_POP_UP", true)
            if (currency.isEmpty() || !showPopup) {
                tz.openGame()
            } else {
                tz.send(screenState, CurrencyPopup(currency))
            }
        } else if (currency.isEmpty()) {
            tz.openGame()
        } else {
            tz.send(screenState, CurrencyNotice(currency))
        }
    }

    /**
     * The timestamp goes to the error handler first. The method returns silently when no item is
     * fetched or its tournament key matches no tournament.
     */
    suspend fun refreshHome(xz: HomeSlotsViewModel, eventTimestamp: Long, scope: CoroutineScope) {
        xz.errorHandler.handle(eventTimestamp)
        val gameItem = ItemFetcher.fetch(xz.refreshGames) ?: return
        val tournament = xz.tournamentsRepository.find(gameItem.tournamentKey.value()) ?: return

        val hasActive = tournament.stages.any { it.status == TournamentStatus.ACTIVE }
        val isFinished = gameItem.status == TournamentStatus.COMPLETED ||
            gameItem.status == TournamentStatus.WAITING_PAYMENT

        // Any active stage posts a section event. A COMPLETED or WAITING_PAYMENT item with no
        // active stage does nothing. Any other case runs the purchase check and reloads.
        if (hasActive || isFinished) {
            if (hasActive) {
                // Types are mapped by ordinal, and only the first three exist; any further type
                // throws NoWhenBranchMatchedException until a branch is added.
                val sectionName = when (tournament.type.ordinal) {
                    0 -> xz.resourceProvider.getString(R.string.deposit_header_slots)
                    1 -> xz.resourceProvider.getString(R.string.gaming_slots)
                    2 -> xz.resourceProvider.getString(R.string.history)
                    else -> throw NoWhenBranchMatchedException()
                }
                xz.events.post(SectionEvent(sectionName))
            }
        } else {
            // Analytics is logged only when the check succeeds, but the reload runs either way.
            val hasSlotGames = xz.purchaseChecker.check(gameItem.status, eventTimestamp).isSuccessful
            if (hasSlotGames) {
                xz.analytics.logEvent(xz.screenSource.current(), scope.javaClass.simpleName, "home")
            }
            xz.reload()
        }
    }

    suspend fun settle(
        interactor: GameSessionInteractor,
        lastKnownHash: Long,
        amount: Long,
        onSettled: FlowCollector<Pair<Double, BetLimits>>
    ) {
        val limitsRepository = interactor.limitsRepository
        val balanceSource = interactor.balanceSource
        // The hash endpoint is used only for a nonzero hash with the toggle on. Only the wallet
        // path writes the loaded balance into the balance cache.
        val balanceInfo: Balance = if (lastKnownHash != 0L && interactor.featureToggle.isEnabled()) {
            BalanceFetcher.fetchSerializable(balanceSource.balanceApi(), lastKnownHash) as Balance
        } else {
            val loaded = balanceSource.walletApi().loadBalance() as Balance
            balanceSource.balanceCache().update(loaded.balance)
            loaded
        }

        val balance = balanceInfo.balance
        val currencyId = interactor.currencySource.holder.current().id
        val limits = limitsRepository.loadLimits(balance, amount, currencyId)
        limitsRepository.cache.betLimits = limits
        ValueChecks.check(limits, "gameBetLimits")

        val balanceUpdater = interactor.balanceUpdater
        // The limits are cached before the balance refresh and game state update, and the emit
        // comes last, so a collector sees everything already settled.
        balanceUpdater.request(RefreshTrigger)

        val gameState = interactor.gameState
        gameState.update(true)

        val amountValue = balanceInfo.amount
        // The emitted value is the fetched amount, not the balance the limits were computed from.
        onSettled.emit(Pair(amountValue, limits))
    }
}
