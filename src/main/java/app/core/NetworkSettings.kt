package app.core

import android.content.SharedPreferences
import java.io.IOException
import java.net.PasswordAuthentication
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

/** Whether the device is online; [SafeDomainInterceptor] lets only [BypassTag] requests out while offline. */
fun interface ConnectivityState {
    fun isConnected(): Boolean
}

/** A request tag that lets the request go out while offline. */
class BypassTag

/** The domain that primary-host requests currently go to; empty until the saved SAFE_DOMAIN is loaded. */
object DomainConfig {
    @JvmField
    var currentDomain: String = ""
}

/**
 * What [SafeDomainInterceptor] locks on while it loads the saved domain: the preferences holding
 * SAFE_DOMAIN, the reporter of a failed load, and the action run when the reporter asks for it.
 */
class DomainResolver(
    @JvmField val preferences: SharedPreferences,
    @JvmField val errorReporter: (Throwable) -> Boolean,
    @JvmField val fallbackAction: () -> Unit,
)

class MissingSafeDomainException(url: String) : IOException("No saved SAFE_DOMAIN for $url")

/** Limits connect, read and write of each call to [timeoutMs]. */
class TimeoutInterceptor(val timeoutMs: Long) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.withConnectTimeout(timeoutMs.toInt(), TimeUnit.MILLISECONDS)
            .withReadTimeout(timeoutMs.toInt(), TimeUnit.MILLISECONDS)
            .withWriteTimeout(timeoutMs.toInt(), TimeUnit.MILLISECONDS)
            .let { it.proceed(it.request()) }
}

enum class ProxyType { HTTP, SOCKS }

/** The user's proxy settings, as the proxy settings screen shows and saves them. */
data class ProxySettings(
    val enabled: Boolean = false,
    val type: ProxyType = ProxyType.HTTP,
    val host: String = "",
    val port: Int = 0,
    val login: String = "",
    val password: String = "",
)

/** Supplies the current proxy settings to each client that is built. */
fun interface ClientSettings {
    fun get(): ProxySettings
}

/** Answers SOCKS proxy challenges with the saved login and password. */
class ProxyAuthenticator(val settings: ProxySettings) : java.net.Authenticator() {
    override fun getPasswordAuthentication(): PasswordAuthentication =
        PasswordAuthentication(settings.login, settings.password.toCharArray())
}
