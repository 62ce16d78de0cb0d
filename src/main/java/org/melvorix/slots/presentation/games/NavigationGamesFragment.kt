package org.melvorix.slots.presentation.games

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.core.BaseFragment2
import app.core.FragmentArgument
import app.core.GamesBottomCategoryFragment
import app.core.GamesNavigationBinder
import app.core.NavigationBinding
import app.core.ViewBindingDelegates
import com.google.android.material.tabs.TabLayoutMediator
import app.core.observeWithLifecycle
import com.xslots.client.R
import kotlinx.coroutines.flow.map
import org.melvorix.slots.presentation.application.ApplicationLoader

/**
 * The games tab's root: the bar over the pages of [StartScreen] under their tabs; it opens on [startScreen].
 * The mini-games list (DEFAULT) is the mini-games section [GamesBottomCategoryFragment]; the games'
 * promo page (PROMO) is an empty page until its fragment comes in.
 */
class NavigationGamesFragment : BaseFragment2(R.layout.fragment_games_navigation) {

    var startScreen: StartScreen by FragmentArgument("START_SCREEN", StartScreen.DEFAULT)

    val adapter by ViewBindingDelegates.viewBinding(this) { GamesNavigationBinder.INSTANCE.invoke(it) as NavigationBinding }

    override fun shouldShowNavBar(): Boolean = true

    override fun onViewReady(savedInstanceState: Bundle?) {
        val titles = listOf(getString(R.string.bottom_label_games_slots), getString(R.string.stock_promo_slots))
        adapter.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int = StartScreen.entries.size

            // The mini-games list is the mini-games section; the promo page waits for its fragment.
            override fun createFragment(position: Int): Fragment =
                if (position == StartScreen.DEFAULT.index) GamesBottomCategoryFragment() else Fragment()
        }
        TabLayoutMediator(adapter.tabLayout, adapter.viewPager) { tab, position -> tab.text = titles[position] }.attach()
        // The start page is turned to once the pager is laid out, without a scroll.
        adapter.viewPager.doOnLayout { adapter.viewPager.setCurrentItem(startScreen.index, false) }
        // The bar follows the sign-in state as the home bar does: the sign-in buttons for a guest, the account for a signed-in player.
        val graph = ApplicationLoader.instance.appComponent()
        graph.session.authorized.map { graph.userSession.hasValidSession() }.observeWithLifecycle(this) { adapter.navigationBar.setAuthButtonsVisible(!it) }
    }

    /** The page the screen opens on; [index] is its page. Parcelled by name ([StartScreenCreator]). */
    enum class StartScreen(@JvmField val index: Int) : Parcelable {
        DEFAULT(0), PROMO(1);

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

        companion object {
            @Suppress("UNCHECKED_CAST")
            @JvmField
            val CREATOR: Parcelable.Creator<StartScreen> = StartScreenCreator() as Parcelable.Creator<StartScreen>
        }
    }
}
