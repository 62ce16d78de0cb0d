package app.core

/** Supplies the current proxy settings to each client that is built. */
fun interface ClientSettings {
    fun get(): ProxySettings
}
