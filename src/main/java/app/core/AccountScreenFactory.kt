package app.core

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.evvelio.games_section.impl.navigation.GamesBonusesFragmentScreen
import org.galtalin.news.impl.navigation.NewsMainScreen
import org.melvorix.slots.navigation.AccountFragmentScreen
import org.melvorix.slots.navigation.JackpotFragmentScreen
import org.melvorix.slots.navigation.PromoWebAggregatorScreen
import org.melvorix.slots.navigation.PromoWebScreen

/** The account and promotion screens the deep-link router opens. */
class AccountScreenFactory {
    val achievementsScreenFactory = AchievementsScreenFactory()

    /** The account tab's screen; its rules document stays closed (a choice). */
    fun getAccountFragmentScreen(): FragmentScreen = AccountFragmentScreen(false)

    fun getBonusFragmentScreen(): FragmentScreen = GamesBonusesFragmentScreen()

    fun getJackpotFragmentScreen(): FragmentScreen = JackpotFragmentScreen()

    fun getNewsMainScreen(bannerId: Int, position: Int, bannerType: Int): FragmentScreen = NewsMainScreen(bannerId, position, bannerType)

    fun getPromoWebScreen(url: String): FragmentScreen = PromoWebScreen(url)

    fun getPromoWebAggregatorScreen(url: String): FragmentScreen = PromoWebAggregatorScreen(url)
}
