/*
 * Performs one of two loading steps for SearchAnimationViewModel, chosen by variant. Variant 0
 * loads animations from the repository into the state, and any other value waits three seconds,
 * then calls finishLoading.
 */
package app.core

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class StagesLoaderCoroutine(
	private val variant: Int,
	private val viewModel: SearchAnimationViewModel
) {


	suspend operator fun invoke() {
		return when (variant) {
			0 ->
		{
			viewModel.repository.loadAnimations().let { animations ->
				viewModel.stateHolder.state.update { currentState ->
					currentState.copy(
						animations = animations,
						status = if (animations.isEmpty()) {
							// An empty result is still a success, marked as empty; update sets
							// animations and status in one step.
							SearchStatus.SUCCESS_WITH_EMPTY
						} else {
							SearchStatus.SUCCESS
						}
					)
				}

			}
		}
			else -> {
				delay(3.seconds)
				viewModel.finishLoading()
			}
		}
	}
}
