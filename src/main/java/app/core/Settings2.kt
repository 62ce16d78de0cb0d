package app.core

/** The user session's state as [StateHolder7] gives it: [active] while a signed-in user's token is held. */
data class Settings2(@JvmField val active: Boolean)
