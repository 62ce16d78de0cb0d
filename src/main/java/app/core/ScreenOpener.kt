package app.core

import com.github.terrakok.cicerone.Screen

/** Opens a screen on the app's router. */
class ScreenOpener(private val router: AppRouter) {
    fun open(screen: Screen) = router.navigateTo(screen)
}
