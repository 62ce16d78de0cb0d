package app.core

import com.evvelio.achievements.navigation.AchievementsScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen

/** The achievements screens the account and deep-link callers open (`AchievementsScreenFactoryImpl`). */
class AchievementsScreenFactory {
    fun achievementsScreen(): FragmentScreen = AchievementsScreen()
}
