package app.core

import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import java.util.concurrent.CopyOnWriteArrayList

/** The app's root router; commands that wait for the start are kept in [pendingCommands]. */
open class AppRouter : Router() {
    val pendingCommands = CopyOnWriteArrayList<EventEntry>()

    /** Runs one queued command; Cicerone buffers it until a navigator is set. */
    fun processCommand(name: EventNames, command: Any) {
        when (command) {
            is ScreenCommand -> navigateTo(command.screen)
            is BackCommand -> exit()
            is Command -> executeCommands(command)
        }
    }
}

/** Opens [screen] on top of the current one. */
class ScreenCommand(val screen: Screen)

/** Closes the current screen. */
object BackCommand

/** Takes the commands waiting on [router], oldest first; the caller may add its own. */
fun commandQueueOf(router: AppRouter): CopyOnWriteArrayList<EventEntry> {
    val commands = CopyOnWriteArrayList(router.pendingCommands)
    router.pendingCommands.clear()
    return commands
}

/** Set once the launcher activity has been created in this process. */
var isAppStarted: Boolean = false
