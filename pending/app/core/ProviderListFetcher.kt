package app.core

import kotlin.coroutines.cancellation.CancellationException

class ProviderListFetcher(
    val source: FeatureFlagUseCase,
) {
    /**
     * Any Throwable from getList other than cancellation becomes an empty list instead of
     * propagating.
     */
    suspend fun fetchList(): List<Any> = try {

        source.getList()

    } catch (t: Throwable) {
        if (t is CancellationException) throw t

        emptyList()
    }
}
