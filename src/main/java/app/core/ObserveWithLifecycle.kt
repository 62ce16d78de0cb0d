package app.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects this flow into [action] in [owner]'s scope, while [owner] is at least in [state]; DESTROYED
 * never pauses, so collection runs until [owner] is destroyed.
 */
fun <T> Flow<T>.observeWithLifecycle(owner: LifecycleOwner, state: Lifecycle.State, action: suspend (T) -> Unit): Job =
    owner.lifecycleScope.launch {
        if (state == Lifecycle.State.DESTROYED) collect(action) else owner.repeatOnLifecycle(state) { collect(action) }
    }
