package app.core

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.xslots.client.R

/** Binding of tournament_full_info_fragment: the tournament's header (banner, toolbar, title, status and stages chips), its tabs and pages. */
class TournamentFullInfoFragmentBinding private constructor(
    @JvmField val rootLayout: LinearLayout,
    @JvmField val appBarLayout: AppBarLayout,
    @JvmField val bannerImage: ImageView,
    @JvmField val toolbar: MaterialToolbar,
    @JvmField val titleText: TextView,
    @JvmField val statusChip: Chip,
    @JvmField val stagesChip: Chip,
    @JvmField val tabLayout: TabLayout,
    @JvmField val viewPager: ViewPager2,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootLayout

    /** Binding of tournament_chip: the chip's label. */
    class Chip(@JvmField val label: TextView)

    companion object {
        @JvmStatic
        fun bind(view: View) = TournamentFullInfoFragmentBinding(
            view as LinearLayout, view.findViewById(R.id.appBarLayout)!!, view.findViewById(R.id.bannerImage)!!,
            view.findViewById(R.id.toolbar)!!, view.findViewById(R.id.titleText)!!,
            Chip(view.findViewById<View>(R.id.statusChip)!!.findViewById(R.id.label)!!),
            Chip(view.findViewById<View>(R.id.stagesChip)!!.findViewById(R.id.label)!!),
            view.findViewById(R.id.tabLayout)!!, view.findViewById(R.id.viewPager)!!,
        )
    }
}
