package app.core

import androidx.fragment.app.FragmentActivity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.xslots.client.R
import com.evvelio.favorites.FavoritesFragmentScreen
import com.evvelio.games.di.HomeFragmentScreen
import com.evvelio.games.di.MainStocksFragmentScreen
import com.evvelio.home.navigation.GetHomeScreen
import org.melvorix.slots.navigation.GamesAccountFragmentScreen
import org.melvorix.slots.navigation.LiveCasinoScreen
import org.melvorix.slots.navigation.SlotsScreen
import org.melvorix.slots.navigation.GamesCahbackFragmentScreen
import org.melvorix.slots.navigation.NavigationGamesFragmentScreen
import org.melvorix.slots.navigation.StocksNavigationFragmentScreen

class AppNavigator(
    val containerFragment: TabContainerFragment,
    activity: FragmentActivity,
    fragmentManager: FragmentManager
) : ScreenNavigator(activity, R.id.container, fragmentManager) {
    /**
     * Forward moves to a screen that is not the tab's root, made while the tab's stack is empty,
     * replace the root rather than push.
     */
    override fun navigate(command: Command) {
        when (command) {
            is Forward -> {
                val destScreen = command.screen
                // What the same commands just replaced is in the container before it is read: a chain's first screen
                // (newRootChain's Replace) is then the screen under the forwarded one.
                containerFragment.childFragmentManager.executePendingTransactions()
                containerFragment.rootScreenChecker
                val tabValue = containerFragment.screenKey
                val rootScreenClass: Class<*> = when (tabValue) {
                    GameCategory.LIVE_CASINO -> LiveCasinoScreen::class.java
                    GameCategory.GAMES -> NavigationGamesFragmentScreen::class.java
                    GameCategory.STOCKS -> StocksNavigationFragmentScreen::class.java
                    GameCategory.SLOTS -> SlotsScreen::class.java
                    GameCategory.HOME -> GetHomeScreen::class.java
                    GameCategory.GAMES_HOME -> HomeFragmentScreen::class.java
                    GameCategory.GAMES_STOCKS -> MainStocksFragmentScreen::class.java
                    GameCategory.CASHBACK -> GamesCahbackFragmentScreen::class.java
                    GameCategory.FAVORITES -> FavoritesFragmentScreen::class.java
                    GameCategory.ACCOUNT -> GamesAccountFragmentScreen::class.java
                    else -> SlotsScreen::class.java
                }
                // A subclass of the tab's root screen class counts as the root and is pushed
                // normally; into an empty container it replaces it, as the tab's first root does, and is no
                // back-stack entry (a back to the root would pop it and leave the tab empty).
                if (rootScreenClass.isAssignableFrom(destScreen.javaClass)) {
                    super.navigate(if (containerFragment.childFragmentManager.findFragmentById(R.id.container) == null) Replace(destScreen) else command)
                // A tab's root replaces its empty container and is no back-stack entry: a shown root
                // counts as a stack that is not empty.
                } else if (containerFragment.childFragmentManager.backStackEntryCount > 0 || containerFragment.childFragmentManager.findFragmentById(R.id.container) != null) {
                    super.navigate(command)
                } else {
                    // Стек вкладки пуст, а экран не корневой — делаем его новым корнем
                    val router = containerFragment.getRouter()
                    val actions = commandQueueOf(router)
                    actions.add(EventEntry(EventNames, NewRootCommand(destScreen as FragmentScreen)))
                    for (action in actions) {
                        router.processCommand(action.name, action.command)
                    }
                }
                return
            }
            is Back -> {
                // Dialogs on the current fragment are closed before going back, so none remains
                // over the previous screen.
                containerFragment.childFragmentManager.findFragmentById(R.id.container)?.let { DialogExtensions.dismissDialogs(it) }
                super.navigate(command)
                return
            }
            else -> super.navigate(command)
        }
    }

    override fun prepareTransaction(screen: FragmentScreen, transaction: FragmentTransaction, currentFragment: Fragment?, nextFragment: Fragment) {
        // Only enter and exit fade; pop transitions have no animation.
        transaction.setCustomAnimations(R.anim.fade_in_medium, R.anim.fade_out_medium, 0, 0)
        // Every transition reports the next fragment's simple class name as the screen shown.
        containerFragment.analyticsTracker.trackScreen(nextFragment.javaClass.simpleName)
    }
}
