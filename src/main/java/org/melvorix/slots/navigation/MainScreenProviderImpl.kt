package org.melvorix.slots.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * The main screen the start flow opens. Its fragment is named by class while MainFragment waits in
 * pending/; once it is in the build this gives MainScreen().
 */
class MainScreenProviderImpl : MainScreenProvider {
    override fun screen(): FragmentScreen =
        FragmentScreen("MainScreen", true) { it.instantiate(javaClass.classLoader!!, MAIN_FRAGMENT) }

    private companion object {
        const val MAIN_FRAGMENT = "app.core.MainFragment"
    }
}
