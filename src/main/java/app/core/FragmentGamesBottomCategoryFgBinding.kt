package app.core

import android.view.View
import androidx.viewbinding.ViewBinding
import com.xslots.client.R
import org.galtalin.uikit.components.tabbar.DsTabBar

/** Binding of fragment_games_bottom_category_fg: the mini-games section's tab bar. */
class FragmentGamesBottomCategoryFgBinding private constructor(
    private val root: View,
    @JvmField val tabBar: DsTabBar,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun bind(view: View) = FragmentGamesBottomCategoryFgBinding(view, view.findViewById(R.id.tabBar)!!)
    }
}
