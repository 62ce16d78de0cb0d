package app.core

import com.github.terrakok.cicerone.Screen

/** One-off navigation the start screen performs. */
sealed interface AppStartEvent {
    class OpenScreen(val screen: Screen) : AppStartEvent
    class OpenDestination(val destination: Screen) : AppStartEvent
}
