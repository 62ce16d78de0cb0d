package app.core

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.xslots.client.R

/**
 * The stocks tab's root: the promotions, tournaments and promo offers pages under their tabs. It opens on
 * [selectedTabPreference] and keeps the page the user turns to there.
 */
class NavigationStocksFragment : BaseFragment2(R.layout.fragment_navigation_stocks), NavBarScreen {

    var selectedTabPreference: Int by BundleInt("SELECTED_TAB")

    private val binding by ViewBindingDelegates.viewBinding(this, FragmentNavigationStocksBinding::bind)

    override fun onViewReady(savedInstanceState: Bundle?) {
        val titles = listOf(
            getString(R.string.stock_slots),
            getString(R.string.stock_tournament_slots),
            getString(R.string.stock_promo_slots),
        )
        binding.viewPager.adapter = NavigationStocksPagerAdapter(childFragmentManager, lifecycle)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = titles[position] }.attach()
        binding.viewPager.setCurrentItem(selectedTabPreference, false)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectedTabPreference = position
            }
        })
    }
}
