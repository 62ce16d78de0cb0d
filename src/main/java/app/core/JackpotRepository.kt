package app.core

/** The 1x games jackpot: the hour, day, week and month sums, read on the casino server for the signed-in player. */
class JackpotRepository(
    private val api: JackpotApi,
    private val tokenProvider: TokenProvider,
    private val language: () -> String,
) {
    /** The current sums; a sum the server leaves out is empty. */
    suspend fun getJackpot(): JackpotModel {
        val sum = api.getJackpotInfo(tokenProvider.getToken(), 42, language()).unwrap().jackpotSum
        return JackpotModel(sum?.hour.orEmpty(), sum?.day.orEmpty(), sum?.week.orEmpty(), sum?.month.orEmpty())
    }
}
