package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The user's collected cashback from the loyalty service. */
class GetCashbackUseCase(
    private val api: LoyaltyApi,
    private val tokenProvider: TokenProvider,
    private val language: () -> String,
) {
    /** One reading of the sum; a refused answer fails the flow. */
    fun cashbackFlow(): Flow<CashbackSum> = flow {
        emit(api.getCashbackSum(tokenProvider.getToken(), language()).unwrap())
    }

    /** The month's cashback games, the player's chosen ones marked. */
    suspend fun monthGames(): List<CashbackGame> = api.getMonthGames(tokenProvider.getToken(), language(), 0).unwrap()
}
