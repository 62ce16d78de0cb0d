package app.core

import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen

/** A command that [AppRouter.processCommand] runs. */
interface NavigationCommand

/** Opens [screen] on top of the current one. */
class ScreenCommandFactory(@JvmField val screen: Screen) : NavigationCommand

/** Replaces the current screen with [screen]. */
class ReplaceCommand(@JvmField val screen: FragmentScreen) : NavigationCommand

/** Goes back to [screen] in the stack, or to the root when it is null. */
class BackToCommand(@JvmField val screen: FragmentScreen?) : NavigationCommand
