/*
 * Lets a WebView continue past an SSL error only when the sole problem is an untrusted issuer and
 * the server certificate chains to one bundled in raw resources. Every other case goes to
 * WebViewClient's default handling, which cancels the load. A bundled certificate is picked by
 * matching its subject common name to the server certificate's issuer common name. The server
 * certificate must then be within its validity dates and verify against that certificate's public
 * key.
 */
package app.core

import android.content.Context
import android.net.http.SslCertificate
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import java.io.ByteArrayInputStream
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

open class SslCertificateWebViewClient : WebViewClient() {

    final override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
    ) {
        val context = view?.context

        // An ID mismatch, expiry, not-yet-valid or invalid-date flag rules out proceeding even
        // when the issuer would match.
        val isSelfSignedByTrustedCA: Boolean = error != null && error.primaryError == SslError.SSL_UNTRUSTED &&
                !error.hasError(SslError.SSL_IDMISMATCH) && !error.hasError(SslError.SSL_EXPIRED) &&
                !error.hasError(SslError.SSL_NOTYETVALID) && !error.hasError(SslError.SSL_DATE_INVALID) &&
                context != null &&
                run {
                    val certificate: SslCertificate = error.certificate
                    // Any exception from parsing, matching or verifying becomes false, which falls
                    // back to default handling.
                    runCatching {
                        val trustedCertificate = findMatchingCertificate(certificate, context)
                        trustedCertificate != null && isSignedByTrustedCertificate(
                            certificate,
                            trustedCertificate
                        )
                    }.getOrDefault(false)
                }

        if (isSelfSignedByTrustedCA) {
            handler?.proceed()
        } else {
            super.onReceivedSslError(view, handler, error)
        }
    }

    @Throws(CertificateException::class)
    private fun isSignedByTrustedCertificate(
        actualCertificate: SslCertificate,
        trustedCertificate: Certificate
    ): Boolean {
        val cf = CertificateFactory.getInstance("X.509")
        val byteArray = SslCertificate.saveState(actualCertificate).getByteArray("x509-certificate")
        val actualCert =
            cf.generateCertificate(byteArray?.let { ByteArrayInputStream(it) }) as X509Certificate
        // checkValidity and verify report failure by throwing, so a return value is reached only
        // after every check passes.
        actualCert.checkValidity()

        val isTrustedCertificateValid = if (trustedCertificate.type == "X.509") {
            (trustedCertificate as X509Certificate).checkValidity()
            true
        } else {
            true
        }

        actualCert.verify(trustedCertificate.publicKey)

        return isTrustedCertificateValid
    }

    companion object {
        @JvmField
        val trustedCertificateResIds = lazy(LazyInitializer(27))

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        @Throws(CertificateException::class)
        fun findMatchingCertificate(
            certificate: SslCertificate,
            context: Context
        ): Certificate? = (trustedCertificateResIds.value as List<Number>)
            .map { resId ->
                context.resources.openRawResource(resId.toInt()).use {
                    CertificateFactory.getInstance("X.509").generateCertificate(it)
                }
            }
            .find { trustedCertificate ->
                val x509TrustedCertificate = trustedCertificate as X509Certificate
                SslCertificate(x509TrustedCertificate).issuedTo.cName.let {
                    it == certificate.issuedBy.cName
                }
            }
    }
}
