package app.core

/** The casino server as screens read it: [baseUrl] is the domain the app talks to (the saved SAFE_DOMAIN once loaded). */
object ServerConfig {
    val baseUrl: String
        get() = DomainConfig.currentDomain
}
