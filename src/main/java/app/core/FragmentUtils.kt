package app.core

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

object FragmentUtils {
    /** The router of the nearest parent fragment that provides one, else the activity's. */
    @JvmStatic
    fun findRouter(fragment: Fragment): AppRouter {
        var parent = fragment.parentFragment
        while (parent != null) {
            if (parent is RouterProvider) return parent.getRouter()
            parent = parent.parentFragment
        }
        return (fragment.requireActivity() as RouterProvider).getRouter()
    }

    /** The coroutine scope a fragment's graph lives in: the fragment's lifecycle scope. */
    fun scopeOf(fragment: Fragment): LifecycleCoroutineScope? = fragment.lifecycleScope
}
