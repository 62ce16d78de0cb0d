package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch

/** Collects the flow in [scope]; an error ends the collection and goes to [onError]. */
fun <T> Flow<T>.launchCatching(scope: CoroutineScope, onError: (Throwable) -> Unit): Job =
    catch { onError(it) }.launchIn(scope)

/** Launches [block]; an error it throws goes to [catchBlock], and [finallyBlock] runs after either. */
fun CoroutineScope.launchSafe(
    catchBlock: (Throwable) -> Unit,
    finallyBlock: (() -> Unit)? = null,
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit
): Job = launch(context) {
    try {
        block()
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Throwable) {
        catchBlock(e)
    } finally {
        finallyBlock?.invoke()
    }
}

/** [launchSafe] under the coroutine name [name]. */
fun CoroutineScope.launchNamed(name: String, context: CoroutineContext, catchBlock: (Throwable) -> Unit, block: suspend CoroutineScope.() -> Unit): Job =
    launchSafe(catchBlock, null, context + kotlinx.coroutines.CoroutineName(name), block)
