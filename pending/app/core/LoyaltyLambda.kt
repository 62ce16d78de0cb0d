package app.core

import kotlin.Unit

class LoyaltyLambda(val owner: ComposeFragment, val selector: Int) : () -> Any {
    // selector 0 supplies the view model factory; any other value sends the event to the view model
    override fun invoke(): Any = when (selector) {
        0 -> owner.viewModelFactory
        else -> {
            owner.viewModel.onEvent(LoyaltyEvent)
            // Unit is returned so that both branches satisfy the Any result.
            Unit
        }
    }
}
