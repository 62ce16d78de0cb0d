package app.core

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.MutableStateFlow

/** Where the activity's bottom navigation stands; snackbars read it to sit above the bar. */
data class NavigationBarState(val isBottomBarVisible: Boolean = false, val bottomBarTop: Float? = null)

/** One per activity, kept across configuration changes. */
class NavigationBarStateProvider : ViewModel() {
    val state = MutableStateFlow(NavigationBarState())

    companion object {
        fun from(activity: FragmentActivity): NavigationBarStateProvider =
            ViewModelProvider(activity)[NavigationBarStateProvider::class.java]
    }
}
