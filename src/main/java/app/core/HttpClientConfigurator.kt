/*
 * Configures an OkHttp client builder with a proxy and, on older Android versions, with extra
 * trusted root certificates. applyProxySettings sets the proxy from ProxySettings and then adds
 * credentials. HTTP proxies get a Proxy-Authorization header through the builder's proxy
 * authenticator, while SOCKS proxies use the process-wide java.net Authenticator. installLegacyTls
 * builds an SSL context from the lazily built certificates and installs its socket factory and
 * trust manager when apiLevel is 25 or lower.
 */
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
import okhttp3.tls.decodeCertificatePem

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

        if (!isEnabled) {
            // Clearing the process-wide default removes any SOCKS authenticator set by an earlier
            // enabled call, and it affects every connection in the process.
            Authenticator.setDefault(null)
            return
        }

        // A blank host or a port of 0 or less sets no proxy and returns before credentials are
        // considered.
        if (host.isBlank() || port <= 0) {
            builder.proxy(null)
            return
        }

        // The when has no else branch, so every ProxyType value must be mapped here for the code
        // to compile.
        val proxyType = when (type) {
            ProxyType.HTTP -> Proxy.Type.HTTP
            ProxyType.SOCKS -> Proxy.Type.SOCKS
        }

        // createUnresolved keeps the hostname as given and does no DNS lookup here.
        builder.proxy(Proxy(proxyType, InetSocketAddress.createUnresolved(host, port)))

        // Credentials are installed only when login or password is non-blank; when both are blank,
        // the proxy is used without authentication.
        if (proxyConfig.login.isBlank() && proxyConfig.password.isBlank()) return

        when (type) {
            ProxyType.HTTP -> {
                // OkHttp calls this when the proxy demands authentication, and the retried request
                // carries Basic credentials built from the login and password.
                builder.proxyAuthenticator { _, response ->
                    response.request.newBuilder()
                        .header("Proxy-Authorization", Credentials.basic(proxyConfig.login, proxyConfig.password))
                        .build()
                }
            }

            ProxyType.SOCKS -> {
                // java.net handles SOCKS authentication through the default Authenticator, which
                // stays installed for the whole process until a disabled call clears it.
                Authenticator.setDefault(ProxyAuthenticator(proxyConfig))
            }
        }
    }

    /**
     * Built once on first use and reused by later builders: the bundled roots, then the platform's.
     */
    val certificates by lazy {
        // Trust covers chains ending at either bundled root or at any root the platform already
        // trusts.
        HandshakeCertificates.Builder()
            .addTrustedCertificate(ISRG_ROOT_X1.decodeCertificatePem())
            .addTrustedCertificate(ISRG_ROOT_X2.decodeCertificatePem())
            .addPlatformTrustedCertificates()
            .build()
    }

    /**
     * Installs the bundled handshake certificates on API 25 and below.
     */
    fun installLegacyTls(builder: OkHttpClient.Builder) {
        // N_MR1 is API 25, so API 26 and above return without changing the builder.
        if (apiLevel > Build.VERSION_CODES.N_MR1) return

        val cachedCerts = certificates
        // The context uses the key and trust managers of the same HandshakeCertificates, so the
        // socket factory matches the trust manager handed to the builder.
        val socketFactory = Platform.get().newSSLContext().apply {
            init(
                arrayOf(cachedCerts.keyManager),
                arrayOf(cachedCerts.trustManager),
                SecureRandom()
            )
        }.socketFactory

        val trustManager = cachedCerts.trustManager

        builder.sslSocketFactory(socketFactory, trustManager)
    }
}

/** Roots that API 25 and older may lack, trusted there besides the platform's own. */
private const val ISRG_ROOT_X1 = """
-----BEGIN CERTIFICATE-----
MIIFazCCA1OgAwIBAgIRAIIQz7DSQONZRGPgu2OCiwAwDQYJKoZIhvcNAQELBQAw
TzELMAkGA1UEBhMCVVMxKTAnBgNVBAoTIEludGVybmV0IFNlY3VyaXR5IFJlc2Vh
cmNoIEdyb3VwMRUwEwYDVQQDEwxJU1JHIFJvb3QgWDEwHhcNMTUwNjA0MTEwNDM4
WhcNMzUwNjA0MTEwNDM4WjBPMQswCQYDVQQGEwJVUzEpMCcGA1UEChMgSW50ZXJu
ZXQgU2VjdXJpdHkgUmVzZWFyY2ggR3JvdXAxFTATBgNVBAMTDElTUkcgUm9vdCBY
MTCCAiIwDQYJKoZIhvcNAQEBBQADggIPADCCAgoCggIBAK3oJHP0FDfzm54rVygc
h77ct984kIxuPOZXoHj3dcKi/vVqbvYATyjb3miGbESTtrFj/RQSa78f0uoxmyF+
0TM8ukj13Xnfs7j/EvEhmkvBioZxaUpmZmyPfjxwv60pIgbz5MDmgK7iS4+3mX6U
A5/TR5d8mUgjU+g4rk8Kb4Mu0UlXjIB0ttov0DiNewNwIRt18jA8+o+u3dpjq+sW
T8KOEUt+zwvo/7V3LvSye0rgTBIlDHCNAymg4VMk7BPZ7hm/ELNKjD+Jo2FR3qyH
B5T0Y3HsLuJvW5iB4YlcNHlsdu87kGJ55tukmi8mxdAQ4Q7e2RCOFvu396j3x+UC
B5iPNgiV5+I3lg02dZ77DnKxHZu8A/lJBdiB3QW0KtZB6awBdpUKD9jf1b0SHzUv
KBds0pjBqAlkd25HN7rOrFleaJ1/ctaJxQZBKT5ZPt0m9STJEadao0xAH0ahmbWn
OlFuhjuefXKnEgV4We0+UXgVCwOPjdAvBbI+e0ocS3MFEvzG6uBQE3xDk3SzynTn
jh8BCNAw1FtxNrQHusEwMFxIt4I7mKZ9YIqioymCzLq9gwQbooMDQaHWBfEbwrbw
qHyGO0aoSCqI3Haadr8faqU9GY/rOPNk3sgrDQoo//fb4hVC1CLQJ13hef4Y53CI
rU7m2Ys6xt0nUW7/vGT1M0NPAgMBAAGjQjBAMA4GA1UdDwEB/wQEAwIBBjAPBgNV
HRMBAf8EBTADAQH/MB0GA1UdDgQWBBR5tFnme7bl5AFzgAiIyBpY9umbbjANBgkq
hkiG9w0BAQsFAAOCAgEAVR9YqbyyqFDQDLHYGmkgJykIrGF1XIpu+ILlaS/V9lZL
ubhzEFnTIZd+50xx+7LSYK05qAvqFyFWhfFQDlnrzuBZ6brJFe+GnY+EgPbk6ZGQ
3BebYhtF8GaV0nxvwuo77x/Py9auJ/GpsMiu/X1+mvoiBOv/2X/qkSsisRcOj/KK
NFtY2PwByVS5uCbMiogziUwthDyC3+6WVwW6LLv3xLfHTjuCvjHIInNzktHCgKQ5
ORAzI4JMPJ+GslWYHb4phowim57iaztXOoJwTdwJx4nLCgdNbOhdjsnvzqvHu7Ur
TkXWStAmzOVyyghqpZXjFaH3pO3JLF+l+/+sKAIuvtd7u+Nxe5AW0wdeRlN8NwdC
jNPElpzVmbUq4JUagEiuTDkHzsxHpFKVK7q4+63SM1N95R1NbdWhscdCb+ZAJzVc
oyi3B43njTOQ5yOf+1CceWxG1bQVs5ZufpsMljq4Ui0/1lvh+wjChP4kqKOJ2qxq
4RgqsahDYVvTH9w7jXbyLeiNdd8XM2w9U/t7y0Ff/9yi0GE44Za4rF2LN9d11TPA
mRGunUHBcnWEvgJBQl9nJEiU0Zsnvgc/ubhPgXRR4Xq37Z0j4r7g1SgEEzwxA57d
emyPxgcYxn/eR44/KJ4EBs+lVDR3veyJm+kXQ99b21/+jh5Xos1AnX5iItreGCc=
-----END CERTIFICATE-----
"""

/**
 * Second bundled root, added after the first when certificates is built.
 */
private const val ISRG_ROOT_X2 = """
-----BEGIN CERTIFICATE-----
MIICGzCCAaGgAwIBAgIQQdKd0XLq7qeAwSxs6S+HUjAKBggqhkjOPQQDAzBPMQsw
CQYDVQQGEwJVUzEpMCcGA1UEChMgSW50ZXJuZXQgU2VjdXJpdHkgUmVzZWFyY2gg
R3JvdXAxFTATBgNVBAMTDElTUkcgUm9vdCBYMjAeFw0yMDA5MDQwMDAwMDBaFw00
MDA5MTcxNjAwMDBaME8xCzAJBgNVBAYTAlVTMSkwJwYDVQQKEyBJbnRlcm5ldCBT
ZWN1cml0eSBSZXNlYXJjaCBHcm91cDEVMBMGA1UEAxMMSVNSRyBSb290IFgyMHYw
EAYHKoZIzj0CAQYFK4EEACIDYgAEzZvVn4CDCuwJSvMWSj5cz3es3mcFDR0HttwW
+1qLFNvicWDEukWVEYmO6gbf9yoWHKS5xcUy4APgHoIYOIvXRdgKam7mAHf7AlF9
ItgKbppbd9/w+kHsOdx1ymgHDB/qo0IwQDAOBgNVHQ8BAf8EBAMCAQYwDwYDVR0T
AQH/BAUwAwEB/zAdBgNVHQ4EFgQUfEKWrt5LSDv6kviejM9ti6lyN5UwCgYIKoZI
zj0EAwMDaAAwZQIwe3lORlCEwkSHRhtFcP9Ymd70/aTSVaYgLXTWNLxBo1BfASdW
tL4ndQavEi51mI38AjEAi/V3bNTIZargCyzuFJ0nN6T5U6VR5CmD1/iQMVtCnwr1
/q4AaOeMSQ+2b1tbFfLn
-----END CERTIFICATE-----
"""
