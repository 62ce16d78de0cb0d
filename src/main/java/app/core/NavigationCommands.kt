package app.core

import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.androidx.FragmentScreen

/** Opens [screen] as a child of the current screen; back from it returns to the parent. */
class OpenChildScreenCommand(@JvmField val screen: FragmentScreen) : Command

/** Closes the child screens opened with [OpenChildScreenCommand]. */
class BackFromChildCommand : Command

/** Goes back to the payment screen, opening it when it is not in the stack. */
class BackToPaymentScreenCommand(@JvmField val screen: FragmentScreen) : Command

/** Closes the flow shown in the container, optionally reattaching the container first. */
class CloseContainerCommand(@JvmField val reattachContainer: Boolean, @JvmField val closeFlow: Boolean) : Command

/** A command the navigator does not handle. */
class UnhandledCommand : Command
