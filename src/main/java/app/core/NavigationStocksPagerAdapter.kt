package app.core

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The stocks tab's three pages, in the order the callers open them by index: the promotions (0), the
 * tournaments (1) and the promo offers (2). The offers' fragment waits in pending/, so that page is an
 * empty fragment for now.
 */
class NavigationStocksPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment = when (position) { 0 -> StockFragment(); 1 -> CasinoTournamentsFragment(); else -> Fragment() }
}
