package app.core

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The favourites screen's three pages, in the order of its tab titles (slots, live casino, games).
 * The slots page lists the player's favourite games ([GamesFavoriteFragment]); the live-casino and games
 * pages' own list fragments wait in pending/, so they are empty fragments for now.
 */
class NavigationPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment = if (position == 0) GamesFavoriteFragment() else Fragment()
}
