package app.core

/** Names a screen's rules entry by its number. */
class RulesTag(val id: Int)
