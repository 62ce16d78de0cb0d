package app.core

/** Gives the app's remote config (the login settings and sign-in types among it). */
fun interface RemoteConfigUseCase {
    operator fun invoke(): RemoteConfigModel
}
