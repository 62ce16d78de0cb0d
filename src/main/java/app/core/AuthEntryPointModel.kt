package app.core

/** One sign-in entry point of the login screen, by its type code (11 needs Google services). */
data class AuthEntryPointModel(val type: Int)
