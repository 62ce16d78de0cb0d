package app.core

import androidx.fragment.app.FragmentActivity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.xslots.client.R
import org.melvorix.slots.navigation.GamesAccountFragmentScreen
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
                // Чтение lateinit-свойства падает, пока проверка корневых экранов не внедрена
                containerFragment.rootScreenChecker
                val tabValue = containerFragment.screenKey
                // Корневые экраны вкладок создаются анонимными классами, поэтому ищем их по имени
                val rootScreenClass: Class<*> = when (tabValue) {
                    GameCategory.LIVE_CASINO -> Class.forName("org.melvorix.slots.navigation.CasinoScreenProviderImpl\$getLiveCasinoScreen\$1")
                    GameCategory.GAMES -> NavigationGamesFragmentScreen::class.java
                    GameCategory.STOCKS -> StocksNavigationFragmentScreen::class.java
                    GameCategory.SLOTS -> Class.forName("org.melvorix.slots.navigation.CasinoScreenProviderImpl\$getSlotsScreen\$1")
                    GameCategory.HOME -> Class.forName("com.evvelio.home.navigation.HomeScreenFactoryImpl\$getHomeScreen\$1")
                    GameCategory.GAMES_HOME -> Class.forName("com.evvelio.games.di.GamesClientScreenFactoryImpl\$getHomeFragmentScreen\$1")
                    GameCategory.GAMES_STOCKS -> Class.forName("com.evvelio.games.di.GamesClientScreenFactoryImpl\$getMainStocksFragmentScreen\$1")
                    GameCategory.CASHBACK -> GamesCahbackFragmentScreen::class.java
                    GameCategory.FAVORITES -> Class.forName("com.evvelio.favorites.FavoritesScreenFactoryImpl\$getFavoritesScreen\$1")
                    GameCategory.ACCOUNT -> GamesAccountFragmentScreen::class.java
                    else -> Class.forName("org.melvorix.slots.navigation.CasinoScreenProviderImpl\$getSlotsScreen\$1")
                }
                // A subclass of the tab's root screen class counts as the root and is pushed
                // normally.
                if (rootScreenClass.isAssignableFrom(destScreen.javaClass)) {
                    super.navigate(command)
                } else if (containerFragment.childFragmentManager.backStackEntryCount > 0) {
                    super.navigate(command)
                } else {
                    // Стек вкладки пуст, а экран не корневой — делаем его новым корнем
                    val router = containerFragment.router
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
