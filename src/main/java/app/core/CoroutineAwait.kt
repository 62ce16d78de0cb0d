package app.core

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

/** Job and flow helpers merged into one holder: cancel a job, await a flow's first value. */
object CoroutineAwait {
    @JvmStatic
    fun cancel(job: Job?) {
        job?.cancel()
    }

    @JvmStatic
    fun cancelJob(job: Job?) {
        job?.cancel()
    }

    @JvmStatic
    suspend fun <T> awaitFirst(flow: Flow<T>): T = flow.first()

    @JvmStatic
    suspend fun <T> firstOrNull(flow: Flow<T>): T? = flow.firstOrNull()

    @JvmStatic
    fun noWhenBranchMatched(): Nothing = ErrorReporter.noWhenBranchMatched()
}
