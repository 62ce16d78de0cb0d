/*
 * Fetches statistics from a remote service through four request shapes and caches each result.
 * Every fetch reads a token from the TokenProvider and builds a request that carries the language
 * from the LocaleProvider and the single recordId wrapped in a list. It then calls the service
 * obtained fresh from serviceProvider and converts the response with extractValue and
 * toStatisticsModel. The model overwrites cacheHolder.statistics before it is returned, so the
 * cache holds whichever fetch completed last.
 */
package app.core

class RemoteDataRepository(
    val deviceInfoProvider: LocaleProvider,
    val cacheHolder: StatisticsCache,
    val apiHolder: ServiceHolder,
    val tokenProvider: TokenProvider,
) {

    suspend fun fetchStatistics(
        firstId: Long,
        secondId: Long,
        thirdId: Long,
        value: Double,
        recordId: Long,
    ): StatisticsModel {
        val token = tokenProvider.token()
        val langId = deviceInfoProvider.language()
        val data = StatisticsRequest(firstId, secondId, thirdId, value, langId, listOf(recordId))
        val response = apiHolder.serviceProvider.invoke().statistics(token, data)
        // If extractValue or the conversion throws, also is never reached and the cache keeps its
        // previous model.
        return response.extractValue().toStatisticsModel().also { cacheHolder.statistics = it }
    }

    suspend fun fetchSingleRecord(recordId: Long): StatisticsModel {
        val token = tokenProvider.token()
        val data = SingleRecordRequest(deviceInfoProvider.language(), listOf(recordId))
        val response = apiHolder.serviceProvider.invoke().singleRecord(token, data)
        return response.extractValue().toStatisticsModel().also { cacheHolder.statistics = it }
    }

    suspend fun fetchByType(
        soundId: Long,
        typeIndex: Int,
        recordId: Long,
    ): StatisticsModel {
        val token = tokenProvider.token()
        val data = TypedRecordRequest(typeIndex, soundId, deviceInfoProvider.language(), listOf(recordId))
        val response = apiHolder.serviceProvider.invoke().byType(token, data)
        return response.extractValue().toStatisticsModel().also { cacheHolder.statistics = it }
    }

    suspend fun fetchWithParams(
        ownerId: Long,
        fromIndex: Int,
        toIndex: Int,
        recordId: Long,
    ): StatisticsModel {
        val token = tokenProvider.token()
        val data = ParamsRecordRequest(fromIndex, toIndex, ownerId, deviceInfoProvider.language(), listOf(recordId))
        val response = apiHolder.serviceProvider.invoke().withParams(token, data)
        return response.extractValue().toStatisticsModel().also { cacheHolder.statistics = it }
    }
}
