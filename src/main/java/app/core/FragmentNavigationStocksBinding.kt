package app.core

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.xslots.client.R

/** Binding of fragment_navigation_stocks (the stocks tab's root): the tabs and their pages. */
class FragmentNavigationStocksBinding private constructor(
    @JvmField val rootLayout: LinearLayout,
    @JvmField val tabLayout: TabLayout,
    @JvmField val viewPager: ViewPager2,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootLayout

    companion object {
        @JvmStatic
        fun bind(view: View) = FragmentNavigationStocksBinding(view as LinearLayout, view.findViewById(R.id.tabLayout)!!, view.findViewById(R.id.viewPager)!!)
    }
}
