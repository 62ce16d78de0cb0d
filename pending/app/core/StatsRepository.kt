/*
 * Fetches balance and statistics from a remote API for a caller. Each suspend method reads a token
 * and a device id, builds a request, calls the ApiService obtained from apiProvider, then unwraps
 * the GamesBaseResponse and maps it. When the response fails a check, the method logs and returns
 * null.
 */
package app.core

class StatsRepository(
    val apiProvider: ModuleHolder,
    val timeProvider: TimeProvider,
    val tokenStore: TokenProvider,
    val deviceInfo: DeviceInfoProvider,
    val dispatcher: ErrorHandler3
) {

    lateinit var currentSession: kotlinx.coroutines.Job
    val stateFlow = ScopeActiveChecker.create(ResultUtils.createContext())

    suspend fun fetchTimestamp(timestamp: Long, accountId: Long): Any? {
        // Получаем токен и Id устройства
        val token = tokenStore.getToken()
        val deviceId = deviceInfo.getDeviceId()

        val request = TimestampRequest(deviceId, timestamp, accountId)
        val getBalanceResponse =
            (apiProvider.factory() as ApiService).getTimestamp(token, request)
        // These casts throw ClassCastException if the service or unwrap returns another type, so
        // the response shape must match.
        val statistics = (getBalanceResponse as GamesBaseResponse).unwrap() as GetBalanceResponse

        val responseAccountId = statistics.accountId


        // A response for a different or missing account is discarded, so callers only get data for
        // the id they asked for.
        if (responseAccountId != null && responseAccountId == accountId) {
            return BalanceMapper.map(statistics)
        }
        CoroutineErrors.logError(null)
        return null
    }

    suspend fun fetchStatistics(id: Long, mode: Int, enabled: Boolean, time: Long): Any? {
        // Получаем токен и Id устройства
        val token = tokenStore.getToken()
        val deviceId = deviceInfo.getDeviceId()

        val request = StatisticsRequest(mode, enabled, id, time, deviceId)
        val getBalanceResponse =
            (apiProvider.factory() as ApiService).getStatistics(token, request)
        val statistics = (getBalanceResponse as GamesBaseResponse).unwrap() as StatisticsResponse

        // Only updated is required; a missing created, ratio, wins or losses becomes zero.
        val created = statistics.created ?: 0L
        val updated = statistics.updated
        if (updated != null) {
            return Statistics(
                created,
                updated,
                statistics.ratio ?: 0.0,
                statistics.wins ?: 0,
                statistics.losses ?: 0,
            )
        }
        CoroutineErrors.logError(null)
        return null
    }


}
