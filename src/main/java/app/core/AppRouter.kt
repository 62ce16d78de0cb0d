package app.core

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

/** The app's root router; commands that wait for the start are kept in [pendingCommands]. */
open class AppRouter : Router() {
    val pendingCommands = ArrayDeque<QueuedCommand>()

    fun execute(target: CommandTarget, command: ScreenCommand) {
        when (target) {
            MainCommandTarget -> newRootScreen(command.screen)
        }
    }
}

sealed interface CommandTarget

/** The main container of the application activity. */
object MainCommandTarget : CommandTarget

class ScreenCommand(val screen: Screen)

class QueuedCommand(val target: CommandTarget, val command: ScreenCommand)

/** Takes the commands waiting on [router], oldest first; the caller may add its own. */
fun commandQueueOf(router: AppRouter): MutableList<QueuedCommand> {
    val commands = router.pendingCommands.toMutableList()
    router.pendingCommands.clear()
    return commands
}

/** Set once the launcher activity has been created in this process. */
var isAppStarted: Boolean = false
