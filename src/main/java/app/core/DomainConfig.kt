package app.core

/** The domain that primary-host requests currently go to; empty until the saved SAFE_DOMAIN is loaded. */
object DomainConfig {
    @JvmField
    var currentDomain: String = ""
}
