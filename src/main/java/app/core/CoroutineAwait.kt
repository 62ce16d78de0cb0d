package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn

/** Job and flow helpers merged into one holder: cancel a job, collect a flow in a scope, await its first value. */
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
    fun <T> launchIn(flow: Flow<T>, scope: CoroutineScope): Job = flow.launchIn(scope)

    @JvmStatic
    fun <T> collectIn(flow: Flow<T>, scope: CoroutineScope): Job = flow.launchIn(scope)

    @JvmStatic
    fun <T> distinct(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    @JvmStatic
    suspend fun <T> awaitFirst(flow: Flow<T>): T = flow.first()

    @JvmStatic
    suspend fun <T> firstOrNull(flow: Flow<T>): T? = flow.firstOrNull()

    @JvmStatic
    fun noWhenBranchMatched(): Nothing = ErrorReporter.noWhenBranchMatched()
}
