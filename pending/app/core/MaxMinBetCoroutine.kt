/*
 * Runs only when the presenter's feature flag is enabled. It reads the current game, the minimum
 * and maximum bets and the currency, formats both bets as amounts, and dispatches one action built
 * from the presenter, the game title and the placeholder map.
 */
package app.core

class MaxMinBetCoroutine(
    private val presenter: BonusGameViewModel,
) {
    suspend fun run() {
        if (!presenter.featureFlag.isEnabled()) return

        val gameData = presenter.gameHolder.game
        val minBet = presenter.minBetSource.get()
        val maxBet = presenter.maxBetSource.get()
        val currency = presenter.currencyQuery.resolveQuery()
        val gameName = gameData.title()
        val formatter = MoneyFormatter.screenHeight
        // Keys are the literal placeholders "$MAX_BET" and "$MIN_BET"; the backslash stops Kotlin
        // from treating them as string templates.
        val tags =
            MapUtils.mapOfPairs(
                "\$MAX_BET" to MoneyFormatter.format(maxBet, currency, NumberFormatType.AMOUNT),
                "\$MIN_BET" to MoneyFormatter.format(minBet, currency, NumberFormatType.AMOUNT),
            )
        presenter.actions.dispatch(
            ReplyBindingLambda(
                presenter,
                gameName,
                tags,
                6,
            ),
        )
    }
}
