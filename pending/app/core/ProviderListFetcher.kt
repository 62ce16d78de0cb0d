package app.core

class ProviderListFetcher(
    val source: FeatureFlagUseCase,
) {
    /**
     * Any Throwable from getList, cancellation included, becomes an empty list instead of
     * propagating.
     */
    suspend fun fetchList(): List<Any> = try {

        source.getList()

    } catch (t: Throwable) {

        emptyList()
    }
}
