package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Second holder of the launch helpers; same behaviour as [CoroutineLauncher]. */
object CoroutineLauncher2 {
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        onError: (Throwable) -> Unit,
        onFinally: (() -> Unit)? = null,
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = CoroutineLauncher.launch(scope, onError, onFinally, context, block)

    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        onError: (Throwable) -> Unit,
        onFinally: (() -> Unit)?,
        context: CoroutineContext?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = CoroutineLauncher.launch(scope, onError, onFinally, context, block, mask)

    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = CoroutineLauncher.launch(scope, context, start, block, mask)

    @JvmStatic
    fun launchCatching(
        scope: CoroutineScope,
        onError: (Throwable) -> Unit,
        onFinally: (() -> Unit)? = null,
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = CoroutineLauncher.launch(scope, onError, onFinally, context, block)

    @JvmStatic
    fun launchCatching(
        scope: CoroutineScope,
        onError: (Throwable) -> Unit,
        onFinally: (() -> Unit)?,
        context: CoroutineContext?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = CoroutineLauncher.launch(scope, onError, onFinally, context, block, mask)

    @JvmStatic
    fun launchSafely(
        scope: CoroutineScope,
        onError: (Throwable) -> Unit,
        onFinally: (() -> Unit)?,
        context: CoroutineContext?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = CoroutineLauncher.launch(scope, onError, onFinally, context, block, mask)

    @JvmStatic
    @JvmName("launch2\$default")
    fun launch2Default(
        scope: CoroutineScope,
        onError: (Throwable) -> Unit,
        onFinally: (() -> Unit)?,
        context: CoroutineContext?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = CoroutineLauncher.launch(scope, onError, onFinally, context, block, mask)

    @JvmStatic
    fun <T> collectIn(flow: Flow<T>, scope: CoroutineScope, onError: suspend FlowCollector<T>.(Throwable) -> Unit): Job =
        CoroutineLauncher.collectIn(flow, scope, onError)

    @JvmStatic
    fun <T> launchCollect(flow: Flow<T>, scope: CoroutineScope, onError: suspend FlowCollector<T>.(Throwable) -> Unit): Job =
        CoroutineLauncher.collectIn(flow, scope, onError)

    @JvmStatic
    fun <T> launchFlow(flow: Flow<T>, scope: CoroutineScope, onError: suspend FlowCollector<T>.(Throwable) -> Unit): Job =
        CoroutineLauncher.collectIn(flow, scope, onError)

    @JvmStatic
    fun <T> launchIn(flow: Flow<T>, scope: CoroutineScope, onError: suspend FlowCollector<T>.(Throwable) -> Unit): Job =
        CoroutineLauncher.collectIn(flow, scope, onError)

    @JvmStatic fun toArgb(color: Long): Int = CoroutineLauncher.toArgb(color)
    @JvmStatic fun toColor(argb: Long): Long = CoroutineLauncher.toColor(argb)
    @JvmStatic fun fromLong(argb: Long): Long = CoroutineLauncher.toColor(argb)
    @JvmStatic fun toColorLong(argb: Int): Long = CoroutineLauncher.toColorLong(argb)

    /** Ticks at once and then every second until [endTimeMillis] has passed, then completes. */
    @JvmStatic
    fun ticker(endTimeMillis: Long): Flow<Unit> = flow {
        while (true) {
            emit(Unit)
            if (Date().time >= endTimeMillis) break
            delay(1000L)
        }
    }
}
