/*
 * Acts as a function whose behavior is picked by index: 0 returns the fragment's view-model
 * factory, and any other value launches a ScratchCardTask in the view model's scope with
 * ScratchCardErrorHandler.handler and returns Unit.
 */
package app.core

import androidx.lifecycle.viewModelScope

class ScratchCardLambda(
    private val fragment: ScratchCardFragment,
    private val index: Int
) : () -> Any {

    override fun invoke(): Any {
        when (index) {
            0 -> {
                return fragment.scratchCardViewModelFactory
            }
            else -> {
                val viewModel = fragment.viewModel
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    ScratchCardErrorHandler.handler,
                    null,
                    null,
                    ScratchCardTask(viewModel, null, 2),
                    14
                )
                return Unit
            }
        }
    }
}
