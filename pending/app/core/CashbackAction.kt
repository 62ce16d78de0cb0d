/*
 * A no-argument action whose actionType picks its behaviour. 0 returns the screen's view model
 * factory. 1 logs a close event and navigates back. Any other value logs a rules event and opens
 * the rules screen for the current page. Both navigation branches collect router commands first
 * and then execute each one with its options.
 */
package app.core

import com.xslots.client.R
import org.galtalin.rules.api.presentation.models.RuleData

class CashbackAction(
  val screen: NavigationCashbackFragment,
  val actionType: Int
) : Function0<Any> {
  override fun invoke(): Any = when (actionType) {
    0 -> screen.viewModelFactory
    1 -> {
      // The lazy view model is cast unchecked, so a different view model type throws
      // ClassCastException.
      val viewModel = screen.viewModelLazy.value as CashbackViewModel
      viewModel.analytics.tracker.logEvent("promo_VIP_cashback_close")
      val router = viewModel.router
      // The back command is appended after commands already pending for this router, so it runs
      // last.
      val commands = RouterCommands.pendingCommands(router)
      commands.add(NavigationCommand(BackCommand, DefaultCommandOptions))
      // Runs the queued router commands in order
      for (command in commands) {
        router.execute(command.action, command.options)
      }
      Unit
    }
    else -> {
      val viewModel = screen.viewModelLazy.value as CashbackViewModel
      val currentItem = screen.binding.viewPager.currentItem
      // Page 0 uses the v5 rule id when the remote config flag is on and the plain cashback rule
      // otherwise. Any other page uses the view model's own ruleId plus an image path.
      val data = if (viewModel.remoteConfigRepository.getConfig().vipCashbackConfig.useRulesV5 && currentItem == 0) {
        RuleData("rule_vip_cash_back_v5")
      } else if (currentItem == 0) {
        RuleData("rule_vip_cash_back")
      } else {
        RuleData(viewModel.cashbackInfo.ruleId, null, "/static/img/android/games/promos/cashback/cashback.png")
      }
      viewModel.analytics.tracker.logEvent("promo_VIP_cashback_rules")
      val router = viewModel.router
      val chain = RouterCommands.commandChain(router, router)
      val rulesScreenFactory = viewModel.rulesFeature.rulesScreenFactory()
      chain.navigateTo(rulesScreenFactory.getRulesFragmentOldScreen(data, R.string.rules_slots))
      // Runs the queued router commands in order
      for (command in chain.commands) {
        chain.router.execute(command.action, command.options)
      }
      Unit
    }
  }
}
