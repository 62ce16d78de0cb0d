/*
 * WebView that pins its client to SslCertificateWebViewClient. Every constructor installs a fresh
 * one through super, the public setWebViewClient always throws, and setFixedWebViewClient is the
 * only shown way to swap in another instance of that type.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class FixedWebView2 extends WebView {

    public final SslCertificateWebViewClient getFixedWebViewClient() {
        // The cast matches every client installed by this class, since each installing path
        // accepts only SslCertificateWebViewClient.
        SslCertificateWebViewClient client = (SslCertificateWebViewClient) this.getWebViewClient();
        return client;
    }

    public final void setFixedWebViewClient(SslCertificateWebViewClient webViewClient) {
        // A null client is ignored, so the current client stays in place.
        if (webViewClient != null) {
           super.setWebViewClient((WebViewClient) webViewClient);
        }
    }

    @Override
    @BlockedApi
    public void setWebViewClient(WebViewClient webViewClient) {
        // Any caller using the plain WebView setter fails here. The constructors and
        // setFixedWebViewClient call the superclass setter directly to get past this override.
        throw new UnsupportedOperationException("This method is not allowed");
    }

    public FixedWebView2(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        super.setWebViewClient((WebViewClient) (new SslCertificateWebViewClient()));
    }

    public FixedWebView2(Context context, AttributeSet attributeSet, int def) {
        super(context, attributeSet, def);
        super.setWebViewClient((WebViewClient) (new SslCertificateWebViewClient()));
    }

    public FixedWebView2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        super.setWebViewClient((WebViewClient) (new SslCertificateWebViewClient()));
    }

    public FixedWebView2(Context context) {
        super(context);
        super.setWebViewClient((WebViewClient) (new SslCertificateWebViewClient()));
    }
}
