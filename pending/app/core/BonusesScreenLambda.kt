/*
 * Serves the bonuses screen's providers and handlers as one no-argument function, and the
 * constructor index picks the branch. The branches give a scoped view-model factory, a bonus
 * adapter, a filter adapter bound to onFilterClick, a refresh, a BonusesScreenEvent send, or the
 * account-selection tap. Branches that only cause side effects return Unit.
 */
package app.core

import org.galtalin.uikit.components.account_selection.DsAccountSelection

class BonusesScreenLambda(@JvmField val owner: BonusFragment, @JvmField val index: Int) : Function0<Any> {

    /**
     * The selection is not kept; index 5 always falls to the else branch.
     */
    constructor(owner: BonusFragment, selection: DsAccountSelection) : this(owner, 5)

    override fun invoke(): Any =
        when (index) {
            0 -> ScopedViewModelFactory(dependencyOwner(owner), owner.bonusesViewModelFactory)
            1 -> BonusesAdapter(FragmentCallbacks(owner, 25))
            2 -> BonusFilterAdapter(owner.viewModel::onFilterClick)
            3 -> {
                owner.viewModel.refresh()
                Unit
            }
            4 -> {
                owner.viewModel.screenEvents.send(BonusesScreenEvent)
                Unit
            }
            else -> {
                val viewModel = owner.viewModel
                logAnalyticsEvent("screen", "games_bonus", viewModel.depositAnalytics.tracker, "deposit_call")
                logScreenClick("games_bonus", viewModel.screenAnalytics.tracker, "DsAccountSelection", 3043L)
                // Both analytics calls run first, then BonusesCoroutineBlock runs on the io
                // dispatcher with BonusesErrorHandler taking failures.
                CoroutineLauncher.launchCatching(
                    viewModelCoroutineScope(viewModel),
                    BonusesErrorHandler,
                    null,
                    viewModel.coroutineDispatchers.io(),
                    BonusesCoroutineBlock(viewModel, null, 1),
                    10
                )
                Unit
            }
        }
}
