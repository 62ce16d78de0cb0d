/*
 * Selector-driven callable on a tournaments fragment: 0 builds a router-backed view model factory.
 * Any other value may launch a close event on the view model's IO dispatcher and returns Unit.
 */
package app.core

import androidx.lifecycle.viewModelScope

class ViewModelInitializer(val owner: TournamentsFragment, val selector: Int) : () -> Any {
    override fun invoke(): Any = when (selector) {
        0 -> owner.run {
            RouterViewModelFactory(
                FragmentUtils.findRouter(this),
                viewModelFactory,
            )
        }
        else -> owner.run {
            val viewModel = viewModel
            // The event is sent unless the feature toggle is on and the force toggle is off
            if (!viewModel.featureToggle.isEnabled() || viewModel.forceToggle.isEnabled()) {
                val event = CloseEvent
                // The empty catch block swallows any failure while sending.
                viewModel.viewModelScope.launchCatching(
                    catchBlock = {},
                    context = viewModel.dispatchers.io(),
                ) {
                    viewModel.sendEvent(event)
                }
            }
            Unit
        }
    }
}
