package app.core

/** The scratch card game's bets, placed on the casino server from the signed-in player's account. */
class ScratchCardRepository(
    private val api: ScratchCardApi,
    private val tokenProvider: TokenProvider,
    private val accountId: () -> Long,
    private val language: () -> String,
) {
    /** The last round played, kept so a screen shown again can show it. */
    var card: ScratchCardModel? = null

    /** Bets [bet]; the answer holds the round's field, its win lines, the win and the new balance. */
    suspend fun makeBet(bet: Double): ScratchCardModel =
        api.makeBet(tokenProvider.getToken(), MakeBetRequest(bet, accountId(), 0, language())).unwrap().toModel()
            .also { card = it }
}
