package org.melvorix.slots.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen

/** Gives the main screen the start flow opens once the application is ready. */
interface MainScreenProvider {
    fun screen(): FragmentScreen
}
