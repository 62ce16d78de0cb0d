/*
 * Runs one of three actions for a RulesFragment, chosen by kind: record close analytics for the
 * rules screen, build a RulesViewModelProvider from the fragment's analytics helper and factory,
 * or wrap a SwitchLambda in a RulesProvider.
 */
package app.core

import java.util.concurrent.CopyOnWriteArrayList

class ProviderLambda2(
    val owner: RulesFragment,
    val kind: Int,
) : () -> Any {
    /**
     * Kind 0 returns Unit, and every other kind returns a new provider, so the caller must cast
     * the Any result to match the kind it passed.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            val viewModel = owner.getViewModel()
            if (viewModel.rule.id == "rule_vip_cash_back") {
                viewModel.analytics.tracker.log("promo_VIP_cashback_rules_close")
            }

            // Unauth analytics are sent only when findActive returns null for this fragment.
            if (CoroutineUtils.findActive(owner) == null) {
                val unauthAnalyticsHelper = owner.getViewModel().unAuthAnalyticsHelper
                val unauthEvents: CopyOnWriteArrayList<EventEntry> = pendingEvents(unauthAnalyticsHelper)
                // The new entry joins the pending list before the loop, so it is tracked together
                // with the earlier entries; iterating a CopyOnWriteArrayList reads a snapshot and
                // cannot throw ConcurrentModificationException.
                unauthEvents.add(EventEntry(EventNames, EventParams))
                for (entry in unauthEvents) {
                    unauthAnalyticsHelper.track(entry.name, entry.params)
                }
            }
            Unit
        }

        1 -> {
            val analyticsHelper = FragmentUtils.analyticsHelper(owner)
            val factory = owner.rulesViewModelFactory
            RulesViewModelProvider(analyticsHelper, factory)
        }

        else -> {
            val callback = SwitchLambda(owner, 3)
            RulesProvider(callback)
        }
    }
}
