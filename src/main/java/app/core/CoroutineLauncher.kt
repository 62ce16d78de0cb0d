package app.core

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch as launchJob

/** Coroutine launch helpers: plain launch, launch that reports failures, flow collection in a scope. */
object CoroutineLauncher {
    /** Launches [block]; a failure goes to [onError], [onFinally] runs when the job ends. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        onError: (Throwable) -> Unit,
        onFinally: (() -> Unit)? = null,
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit,
    ): Job {
        val handler = CoroutineExceptionHandler { _, e -> onError(e) }
        val job = scope.launchJob(context + handler, CoroutineStart.DEFAULT, block)
        if (onFinally != null) job.invokeOnCompletion { onFinally() }
        return job
    }

    /** Java form with the default mask: null arguments take their defaults. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        onError: (Throwable) -> Unit,
        onFinally: (() -> Unit)?,
        context: CoroutineContext?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = launch(scope, onError, onFinally, context ?: EmptyCoroutineContext, block)

    /** Plain launch (the library's launch with its default mask). */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = scope.launchJob(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    @JvmStatic
    @JvmName("launch\$default") fun launchDefault(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = launch(scope, context, start, block, mask)

    @JvmStatic
    fun launchCatching(
        scope: CoroutineScope,
        onError: (Throwable) -> Unit,
        onFinally: (() -> Unit)? = null,
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = launch(scope, onError, onFinally, context, block)

    @JvmStatic
    fun launchCatching(
        scope: CoroutineScope,
        onError: (Throwable) -> Unit,
        onFinally: (() -> Unit)?,
        context: CoroutineContext?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = launch(scope, onError, onFinally, context ?: EmptyCoroutineContext, block)

    @JvmStatic
    fun launchSafely(
        scope: CoroutineScope,
        onError: (Throwable) -> Unit,
        onFinally: (() -> Unit)? = null,
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = launch(scope, onError, onFinally, context, block)

    @JvmStatic
    fun launchSafely(
        scope: CoroutineScope,
        onError: (Throwable) -> Unit,
        onFinally: (() -> Unit)?,
        context: CoroutineContext?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = launch(scope, onError, onFinally, context ?: EmptyCoroutineContext, block)

    /** Collects [flow] in [scope]; an upstream failure goes to [onError]. */
    @JvmStatic
    fun <T> collectIn(flow: Flow<T>, scope: CoroutineScope, onError: suspend FlowCollector<T>.(Throwable) -> Unit): Job =
        flow.catch(onError).launchIn(scope)

    @JvmStatic
    fun <T> launchCollect(flow: Flow<T>, scope: CoroutineScope, onError: suspend FlowCollector<T>.(Throwable) -> Unit): Job =
        collectIn(flow, scope, onError)

    @JvmStatic
    fun <T> launchFlow(flow: Flow<T>, scope: CoroutineScope, onError: suspend FlowCollector<T>.(Throwable) -> Unit): Job =
        collectIn(flow, scope, onError)

    @JvmStatic
    fun <T> launchIn(flow: Flow<T>, scope: CoroutineScope, onError: suspend FlowCollector<T>.(Throwable) -> Unit): Job =
        collectIn(flow, scope, onError)

    /** Runs [block] in [context] and returns its result. */
    @JvmStatic
    suspend fun <T> switchContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)

    @JvmStatic
    suspend fun <T> runOn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)

    /** ARGB int of a packed Compose colour. */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    /** Packed Compose colour of a 0xAARRGGBB value. */
    @JvmStatic
    fun toColor(argb: Long): Long = Color(argb).value.toLong()

    /** Packed Compose colour of an ARGB int. */
    @JvmStatic
    fun toColorLong(argb: Int): Long = Color(argb).value.toLong()
}
