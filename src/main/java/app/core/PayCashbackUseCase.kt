package app.core

/** Pays the collected cashback to an account; a refused answer throws [ServerException]. */
class PayCashbackUseCase(
    private val api: LoyaltyApi,
    private val tokenProvider: TokenProvider,
    private val language: () -> String,
) {
    suspend operator fun invoke(accountId: Long) {
        api.payCashback(tokenProvider.getToken(), language(), CashbackPayRequest(accountId)).unwrap()
    }
}
