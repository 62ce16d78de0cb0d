package app.core

import android.view.View
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.xslots.client.R

/** Binding of fragment_callback: the back button, the segment tabs and the pager of the call-back pages. */
class FragmentCallbackBinding private constructor(
    private val root: View,
    @JvmField val backButton: ImageView,
    @JvmField val listTabLayout: TabLayout,
    @JvmField val viewPager: ViewPager2,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun bind(view: View) = FragmentCallbackBinding(
            view, view.findViewById(R.id.backButton)!!, view.findViewById(R.id.listTabLayout)!!, view.findViewById(R.id.viewPager)!!,
        )
    }
}
