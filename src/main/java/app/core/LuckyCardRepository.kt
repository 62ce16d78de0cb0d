package app.core

/** The lucky card game's bets, placed on the casino server from the signed-in player's account. */
class LuckyCardRepository(
    private val api: LuckyCardApi,
    private val tokenProvider: TokenProvider,
    private val accountId: () -> Long,
    private val language: () -> String,
) {
    /** Bets [bet] on [card] (a suit, or a colour); the answer holds the bet, the win and the new balance. */
    suspend fun makeBet(card: CardSuitCode, bet: Double): LuckyCardGameResult =
        api.makeBetGame(
            tokenProvider.getToken(),
            LuckyCardRequest(bet, accountId(), 0, BonusType.ALL, language(), listOf(card.code)),
        ).unwrap()
}
