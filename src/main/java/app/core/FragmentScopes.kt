package app.core

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

/** The coroutine scope a fragment's graph lives in: the fragment's lifecycle scope. */
fun FragmentUtils.scopeOf(fragment: Fragment): LifecycleCoroutineScope? = fragment.lifecycleScope
