package app.core

import androidx.fragment.app.Fragment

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
}
