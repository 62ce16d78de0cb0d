/*
 * Returns the lucky card view model factory for index 0. Any other index launches LuckyCardTask 12
 * on the main dispatcher in the view model's scope, and failures go to handleGameError.
 */
package app.core

import androidx.lifecycle.viewModelScope

class LuckyCardAction(
    private val fragment: LuckyCardFragment,
    private val index: Int
) : Function0<Any> {

    override fun invoke(): Any = when (index) {
        0 -> fragment.luckyCardViewModelFactory

        else -> {
            val viewModel = fragment.viewModel
            viewModel.viewModelScope.launchCatching(
                viewModel::handleGameError,
                context = viewModel.dispatchers.main(),
                block = LuckyCardTask(viewModel, null, 12)
            )
            Unit
        }
    }
}
