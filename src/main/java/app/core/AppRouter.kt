package app.core

import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import java.util.concurrent.CopyOnWriteArrayList
import org.galtalin.core.navigation.authorization.model.AuthParams
import org.galtalin.core.navigation.router.authorization.screen.Authorization
import org.galtalin.registration.api.presentation.RegistrationParams

/** The app's root router. */
open class AppRouter : Router() {
    /** Runs one queued command; Cicerone buffers it until a navigator is set. */
    fun processCommand(name: EventNames, command: Any) {
        when (command) {
            is ScreenCommand -> navigateTo(command.screen)
            is ScreenCommandFactory -> navigateTo(command.screen)
            is ReplaceCommand -> replaceScreen(command.screen)
            is BackToCommand -> backTo(command.screen)
            is BackToScreen -> backTo(command.screen)
            is NewRootCommand -> newRootScreen(command.screen)
            is NewChain -> newChain(*command.screens.map { it as Screen }.toTypedArray())
            is BackCommand -> exit()
            is LoginCommand -> navigateTo(Authorization.Login.Screen(AuthScreenParams(LoginCommand.params, 5)))
            is FallbackCommand -> navigateTo(Authorization.Login.Screen(AuthScreenParams(AuthParams.Login(true, null, false, false, false, false, false, null, RegistrationBonus.DEFAULT), 5)))
            is RegistrationCommand -> navigateTo(RegistrationScreenFactory().createRegistrationScreen(RegistrationParams(null, RegistrationType.FULL)))
            is Command -> executeCommands(command)
        }
    }
}

/** Opens [screen] on top of the current one. */
class ScreenCommand(val screen: Screen) : NavigationCommand

/** Closes the current screen. */
object BackCommand : NavigationCommand

/** Opens the sign-in screen (the home bar's sign-in button, the "login" link). */
object LoginCommand : NavigationCommand {
    /** Plain sign-in, as the aggregator's sign-in requests build it. */
    val params = AuthParams.Login(false, null, false, false, false, false, false, null, RegistrationBonus.DEFAULT)
}

/** Opens the registration screen (the "registration" link), for e-mail registration as the login screen's button opens it. */
object RegistrationCommand : NavigationCommand

/** A new list for the commands that the caller then runs on [router] in order. */
fun commandQueueOf(router: AppRouter): CopyOnWriteArrayList<EventEntry> = CopyOnWriteArrayList()

/** Set once the launcher activity has been created in this process. */
var isAppStarted: Boolean = false
