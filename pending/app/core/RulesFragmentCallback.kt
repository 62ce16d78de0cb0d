/*
 * Runs one fragment action chosen by kind: 0 returns the view model factory, 1 sends OpenRules,
 * and any other kind sends CloseRules.
 */
package app.core

class RulesFragmentCallback(val fragment: RulesFragment, val kind: Int) : Function0<Any> {

    override fun invoke(): Any {
        return when (this.kind) {
            // Throws if the factory has not been injected yet.
            0 -> fragment.rulesViewModelFactory
            1 -> {
                fragment.viewModel.onAction(OpenRules)
                Unit
            }
            else -> {
                fragment.viewModel.onAction(CloseRules)
                Unit
            }
        }
    }
}
