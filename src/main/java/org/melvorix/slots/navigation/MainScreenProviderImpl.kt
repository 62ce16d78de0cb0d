package org.melvorix.slots.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen

/** The main screen the start flow opens once the app may be used. */
class MainScreenProviderImpl : MainScreenProvider {
    override fun screen(): FragmentScreen = MainScreen()
}
