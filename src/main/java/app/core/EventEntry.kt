package app.core

/** A navigation command queued for a router, with the rule the router runs it under. */
class EventEntry(@JvmField val name: EventNames, @JvmField val command: Any)
