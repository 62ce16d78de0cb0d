package app.core

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import org.melvorix.slots.navigation.MainScreenProvider

/** How a screen wants the window around it: drawn full screen, and its status-bar colour. */
interface ScreenAppearance {
    val fullScreen: Boolean
    fun statusBarColor(): Int
}

/** The geo-block authorization screen's view model: who is signed in, and where to go. */
class AppStartAuthorizationViewModel(
    val userSession: UserSessionStore,
    val router: AppRouter,
    val mainScreenProvider: MainScreenProvider,
) : BaseViewModel()

/**
 * What a geo-blocked user who is not signed in gets: the sign-in screen with registration blocked
 * (also the geo-block screen's sign-in button).
 */
object FallbackCommand : NavigationCommand

/** Makes the geo-block authorization screen's view model on [router] from the root graph. */
fun AppComponent.appStartAuthorizationFactory(router: AppRouter): ViewModelProvider.Factory = viewModelFactory {
    initializer { AppStartAuthorizationViewModel(userSession, router, mainScreenProvider) }
}
