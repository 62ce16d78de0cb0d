/*
 * Runs one of five suspend actions on a DeeplinkViewModel, chosen by the caseIndex fixed at
 * construction; any index outside 0 to 3 takes the last branch.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class DepositCoroutine(
    private val viewModel: DeeplinkViewModel,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val balance = viewModel.navigationRouter.getBalance()
                // Bonus accounts only emit BonusAccountEvent; observation starts only for other
                // account types.
                if (balance.accountType.isBonus()) {
                    viewModel.eventChannel.emitEvent(BonusAccountEvent)
                } else {
                    viewModel.startObserving()
                }
            }

            1 -> {
                var sessionId = viewModel.deviceId
                // An empty deviceId falls back to a session id from the tracker, built from
                // lastSyncMillis and isDebug.
                if (sessionId.isEmpty()) {
                    sessionId = viewModel.analyticsTracker.getSessionId(viewModel.lastSyncMillis, viewModel.isDebug)
                }
                viewModel.processDeeplink(sessionId)
            }

            2 -> {
                // Unlike case 1, the session repository is loaded first and the fallback deeplink
                // path is used.
                viewModel.sessionRepository.load()
                var sessionId = viewModel.deviceId
                if (sessionId.isEmpty()) {
                    sessionId = viewModel.analyticsTracker.getSessionId(viewModel.lastSyncMillis, viewModel.isDebug)
                }
                viewModel.processDeeplinkFallback(sessionId)
            }

            3 -> {
                viewModel.localeProvider.get().processAction(ActionType.ACTION_DO_DEPOSIT)
            }

            else -> {
                // The holder must be a ConfigHolder or the cast throws ClassCastException; collect
                // suspends until the flow ends.
                val dataSource = (viewModel.appConfig.holder as ConfigHolder).cryptoHelper.apiProvider
                CoroutineAdapter(
                    BonusFieldSource(
                        dataSource, 2
                    ), 8
                ).collect(DeeplinkCollector(viewModel, 13))
            }
        }
    }
}
