package app.core

/** The default navigation rule: the router runs the command as it is. */
object EventNames
