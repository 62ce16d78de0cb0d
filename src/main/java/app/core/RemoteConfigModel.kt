package app.core

/** The remote config: how the login screen offers sign-in, and the sign-in types (entry points) it lists. */
data class RemoteConfigModel(
    val loginSettings: LoginSettings,
    val authTypes: List<Int>,
)
