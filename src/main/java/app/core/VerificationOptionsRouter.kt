package app.core

import com.github.terrakok.cicerone.Screen

/** Opens what the verification options' view model asks for, on the app's router (no file held it). */
class VerificationOptionsRouter(private val router: AppRouter) {
    fun navigate(screen: Screen) = router.navigateTo(screen)
}
