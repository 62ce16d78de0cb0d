package app.core

/** The player's security state: whether each protection is set, by level (`SecurityItemType.isStateEnabled` reads it). */
data class SecurityData(val states: Map<AuthLevel, Boolean>)
