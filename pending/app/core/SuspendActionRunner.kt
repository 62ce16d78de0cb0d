/*
 * Runs one of three suspending view-model jobs chosen by kind: send the default action, run the
 * update use case, or refresh the balance.
 */
package app.core

class SuspendActionRunner(
    private val viewModel: ReportSink,
    private val kind: Int
) {
    suspend fun run() {
        when (kind) {
            0 -> viewModel.actions.send(DefaultAction)
            1 -> viewModel.updateUseCase.execute()
            else -> {
                val balanceInteractor = viewModel.balanceInteractor
                // The awaited balance is cached before the listener is told it has loaded.
                val result = RequestHandle.await(balanceInteractor.balanceRequest())
                balanceInteractor.balanceCache().update(result.balance)
                viewModel.balanceListener.onBalanceLoaded(viewModel.screenSource, true, result.balance)
            }
        }
    }
}
