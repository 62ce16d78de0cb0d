package app.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.CoroutineScope

/** The coroutine scope of a lifecycle (cancelled when it is destroyed), under its callers' names. */
object LifecycleScopes {
    @JvmStatic
    fun scopeOf(lifecycle: Lifecycle): CoroutineScope = lifecycle.coroutineScope

    @JvmStatic
    fun of(lifecycle: Lifecycle): CoroutineScope = lifecycle.coroutineScope

    @JvmStatic
    fun scope(lifecycle: Lifecycle): CoroutineScope = lifecycle.coroutineScope
}
