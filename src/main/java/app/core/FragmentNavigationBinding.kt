package app.core

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.xslots.client.R
import org.galtalin.uikit.components.navigation_bar.DsNavigationBar

/** Binding of fragment_navigation (the favourites screen): the navigation bar, the tabs and their pages. */
class FragmentNavigationBinding private constructor(
    @JvmField val rootLayout: LinearLayout,
    @JvmField val navigationBar: DsNavigationBar,
    @JvmField val tabLayout: TabLayout,
    @JvmField val viewPager: ViewPager2,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootLayout

    companion object {
        private fun <T : View> View.need(id: Int): T =
            findViewById(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        @JvmStatic
        fun bind(view: View) = FragmentNavigationBinding(
            view as LinearLayout, view.need(R.id.navigationBar), view.need(R.id.tabLayout), view.need(R.id.viewPager),
        )
    }
}
