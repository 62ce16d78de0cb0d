/*
 * Acts as a Compose State whose value mirrors the inner mutable state. The load method walks the
 * items, and its finally block always clears isLoading and reports the current value to content,
 * including on cancellation or failure.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

class ItemPageState(
    val items: List<FontSource>,
    initialValue: Any?,
    val fontRequest: FontRequest,
    apiService: GamesApiService,
    val content: (LoadResult) -> Unit,
    resourceLoader: ResourceLoader
) : State<Any?> {
    val state: MutableState<Any?> = mutableStateOf(initialValue)
    var isLoading = true

    suspend fun load() {
        try {
            val size = items.size
            for (index in 0 until size) {
                items[index]
            }
        } finally {
            // isActive is false after cancellation, so content is told whether the load ended
            // while the coroutine was still live.
            val isStillActive = coroutineContext.isActive
            isLoading = false
            content(LoadResult(state.value, isStillActive))
        }
    }

    override val value: Any?
        get() = state.value
}
