/*
 * Produces a text for the current bet. It takes the balance and bet sum from searchContext's game
 * state and fetches a bet screen. From the last item of that screen it reads the cell value at its
 * position, then asks searchContext for text for that amount.
 */
package app.core

class TextLayoutResolver(
    private val textSource: DominoBoneCompanion,
    private val searchContext: SearchContext,
    private val styleProvider: StyleProvider,
    private val settings: ValueSource
) {
    suspend fun load(text: String): TextLayoutResult {
        val stateModel = searchContext.gameState
        // With no balance, a BalanceException is thrown before any fetch is made.
        val balance = stateModel.balance ?: throw BalanceException(2, false)
        val betSum = stateModel.betSum
        val betScreen = textSource.fetchState(betSum, balance.id)

        val position = betScreen.items.last().position
        val stepValues = betScreen.items.last().grid.cells.map { it.value }
        // Positions are 1-based.
        val amount = stepValues[position - 1].toLong()
        // A zero or negative amount skips the lookup and yields an empty text.
        val resultText = if (amount <= 0L) {
            ""
        } else {
            searchContext.fetchValue(amount, text, settings.isBelay()).text
        }
        return TextLayoutResult(resultText, betScreen)
    }
}
