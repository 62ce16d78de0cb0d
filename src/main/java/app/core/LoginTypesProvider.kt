package app.core

/** Turns the remote config's sign-in types into the login screen's entry points. */
fun interface LoginTypesProvider {
    fun build(authTypes: List<Int>, settings: LoginSettings): List<AuthEntryPointModel>
}
