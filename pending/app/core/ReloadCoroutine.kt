/*
 * Runs one of two suspend jobs for a ReloadViewModel: id 0 navigates to the current game, and any
 * other id collects the combined timer, balance and button flows.
 */
package app.core

class ReloadCoroutine(private val owner: ReloadViewModel, private val dispatchId: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    when (dispatchId) {
      0 -> runNavigate()
      else -> runAwait()
    }
  }

  private suspend fun runAwait() {
    val combined = FlowCombiner.combine(owner.timerSource.observe(), owner.balanceState, owner.buttonState, CombineTransform(4, null, 1))
    // collect suspends until the combined flow completes or the scope is cancelled.
    combined.collect(SuspendDispatcher(owner, 19))
  }

  private suspend fun runNavigate() {
    owner.navigator.navigate(owner.gameSource.repository.current())
  }
}
