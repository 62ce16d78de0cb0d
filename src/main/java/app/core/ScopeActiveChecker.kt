package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.plus
import kotlin.coroutines.CoroutineContext

/** Scope helpers merged into one holder: a scope plus a context, a new scope, the active check. */
object ScopeActiveChecker {
    @JvmStatic
    fun plus(scope: CoroutineScope, context: CoroutineContext): CoroutineScope = scope + context

    @JvmStatic
    fun withDispatcher(scope: CoroutineScope, context: CoroutineContext): CoroutineScope = scope + context

    @JvmStatic
    fun combine(scope: CoroutineScope, context: CoroutineContext): CoroutineScope = scope + context

    @JvmStatic
    fun withContext(scope: CoroutineScope, context: CoroutineContext): CoroutineScope = scope + context

    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive

    @JvmStatic
    suspend fun <R> coroutineScope(block: suspend CoroutineScope.() -> R): R = kotlinx.coroutines.coroutineScope(block)
}
