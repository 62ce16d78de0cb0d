package app.core

/** A command that [AppRouter.processCommand] runs. */
interface NavigationCommand
