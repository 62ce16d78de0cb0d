package app.core

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects the flow while the fragment's view is at least [lifecycleState]; with DESTROYED it
 * collects until the view is destroyed.
 */
fun <T> Flow<T>.collectWithLifecycle(
    fragment: Fragment,
    lifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
    collector: suspend (T) -> Unit,
): Job = observeWithLifecycle(fragment.viewLifecycleOwner, lifecycleState, collector)

/**
 * Collects this flow into [action] in [owner]'s scope, while [owner] is at least in [state]; DESTROYED
 * never pauses, so collection runs until [owner] is destroyed.
 */
fun <T> Flow<T>.observeWithLifecycle(owner: LifecycleOwner, state: Lifecycle.State, action: suspend (T) -> Unit): Job {
    val flow = if (state == Lifecycle.State.DESTROYED) this else flowWithLifecycle(owner.lifecycle, state)
    return owner.lifecycleScope.launch { flow.collect { action(it) } }
}

/** Collects the flow while [owner] is at least started. */
fun <T> Flow<T>.collectIn(owner: LifecycleOwner, collector: suspend (T) -> Unit): Job =
    owner.lifecycleScope.launch { flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED).collect { collector(it) } }

/** Collects the flow while [fragment]'s view is at least started. */
fun <T> Flow<T>.observeWithLifecycle(fragment: Fragment, action: suspend (T) -> Unit): Job =
    collectWithLifecycle(fragment, collector = action)
