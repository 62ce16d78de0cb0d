/*
 * Builds coroutine blocks that reload the balance when it reads zero, then fold a round's Params
 * into screen state through copy. The two overloads differ in how they compute the return-half
 * flag and in whether a bonus count is passed.
 */
package app.core

import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

// Reloads an empty balance, then copies the result of the game round into the screen state.
fun spinResult(sink: ReportSink, params: Params): suspend CoroutineScope.() -> Unit = {
    if (sink.balance.current() == 0.0) {
        sink.balanceUpdater.update(sink.balanceSource.load())
    }
    sink.state.update { current ->
        val amount = params.amount
        val symbol = sink.currencyRepository.currencySymbol()
        // The flag needs RETURN_HALF availability and a positive amount, then either a loss or an
        // undefined result with a balance of exactly twice the amount; for example, amount 5.0 and
        // balance 10.0.
        val returnHalf = params.availability == Availability.RETURN_HALF && params.amount > 0.0 &&
            (params.result == Result.LOSE || params.result == Result.UNDEFINED &&
                sink.balance.current() == BigDecimal(params.amount.toString()).multiply(BigDecimal(2)).toDouble())
        current.copy(amount > 0.0, amount, symbol, returnHalf, params.draw, sink.balance.current())
    }
}

fun spinResult(viewModel: GameViewModel, params: Params): suspend CoroutineScope.() -> Unit = {
    if (viewModel.balance.current() == 0.0) {
        viewModel.balanceUpdater.update(viewModel.balanceSource.load())
    }
    viewModel.state.update { current ->
        val amount = params.amount
        val symbol = viewModel.currencyRepository.currencySymbol()
        // Here the flag accepts a loss or any balance above the amount, and the bonus count is
        // passed on as an Int.
        current.copy(
            amount > 0.0,
            amount,
            symbol,
            params.availability == Availability.RETURN_HALF && params.amount > 0.0 &&
                (params.result == Result.LOSE || viewModel.balance.current() > params.amount),
            params.draw,
            viewModel.balance.current(),
            params.bonusCount.toInt(),
        )
    }
}
