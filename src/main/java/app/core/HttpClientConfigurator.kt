package app.core

import android.os.Build
import java.net.Authenticator
import java.net.InetSocketAddress
import java.net.Proxy
import java.security.SecureRandom
import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.internal.platform.Platform
import okhttp3.tls.HandshakeCertificates

class HttpClientConfigurator(
    val settings: ClientSettings,
    val apiLevel: Int,
) {
    /**
     * Apply proxy and its credentials; clear auth globals when proxy is disabled.
     */
    fun applyProxySettings(
        builder: OkHttpClient.Builder,
        proxyConfig: ProxySettings,
    ) {
        val isEnabled = proxyConfig.enabled
        val type = proxyConfig.type
        val port = proxyConfig.port
        val host = proxyConfig.host

        // Disabling the proxy clears the process-wide default Authenticator, which the SOCKS
        // branch sets, but leaves the builder's proxy untouched.
        if (!isEnabled) {
            Authenticator.setDefault(null)
            return
        }

        // A blank host or a non-positive port sets no proxy on the builder, so connections go
        // direct.
        if (host.isBlank() || port <= 0) {
            builder.proxy(null)
            return
        }

        val proxyType = when (type) {
            ProxyType.HTTP -> Proxy.Type.HTTP
            ProxyType.SOCKS -> Proxy.Type.SOCKS
        }

        // An unresolved address leaves name lookup to the proxy instead of the device.
        builder.proxy(Proxy(proxyType, InetSocketAddress.createUnresolved(host, port)))

        // Without a login and a password neither authentication path is installed.
        if (proxyConfig.login.isBlank() && proxyConfig.password.isBlank()) return

        when (type) {
            ProxyType.HTTP -> {
                // HTTP proxies answer a 407 challenge, and OkHttp retries the request with Basic
                // credentials.
                builder.proxyAuthenticator { _, response ->
                    response.request.newBuilder()
                        .header("Proxy-Authorization", Credentials.basic(proxyConfig.login, proxyConfig.password))
                        .build()
                }
            }

            ProxyType.SOCKS -> {
                // OkHttp cannot authenticate SOCKS itself, so this sets the JVM-wide Authenticator
                // and affects every connection in the process.
                Authenticator.setDefault(ProxyAuthenticator(proxyConfig))
            }
        }
    }

    /**
     * Built once on first use and reused by later builders.
     */
    val certificates by lazy {
        HandshakeCertificates.Builder()
            .addPlatformTrustedCertificates()
            .build()
    }

    /**
     * Installs the bundled handshake certificates on API 25 and below.
     */
    fun installLegacyTls(builder: OkHttpClient.Builder) {
        // Runs only on API 25 (N_MR1) and below; newer devices keep OkHttp's default TLS setup.
        if (apiLevel > Build.VERSION_CODES.N_MR1) return

        val cachedCerts = certificates
        val socketFactory = Platform.get().newSSLContext().apply {
            init(
                arrayOf(cachedCerts.keyManager),
                arrayOf(cachedCerts.trustManager),
                SecureRandom()
            )
        }.socketFactory

        val trustManager = cachedCerts.trustManager

        // The socket factory and trust manager come from one certificate set, which keeps them
        // consistent.
        builder.sslSocketFactory(socketFactory, trustManager)
    }
}
