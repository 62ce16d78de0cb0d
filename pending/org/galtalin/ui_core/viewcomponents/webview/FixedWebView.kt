/*
 * A FrameLayout that holds a FixedWebView2 created in the constructor and inserts it into the
 * hierarchy only once the layout attaches. Each constructor tries to build the inner view and sets
 * webViewUnavailable when that fails with AndroidRuntimeException. On attach the layout either
 * shows the error snackbar, adds the existing inner view, or makes one more attempt to build it.
 * On detach it dismisses the snackbar, runs the detaching callback once and destroys the inner
 * view. Load calls are dropped silently while no inner view exists.
 */
package org.galtalin.ui_core.viewcomponents.webview

import android.content.Context
import android.util.AndroidRuntimeException
import android.util.AttributeSet
import android.widget.FrameLayout
import app.core.ActionWrapper
import app.core.FixedWebView2
import app.core.LottieValueParser
import app.core.ServiceFactory3
import app.core.SnackbarDialogHolder
import app.core.SnackbarLauncher
import app.core.SnackbarModel
import app.core.SnackbarPosition
import com.xslots.client.R

/**
 * Hosts a web view and shows an error snackbar when the system WebView is unavailable.
 */
open class FixedWebView : FrameLayout {
    /**
     * One-shot callback: invoked and then cleared on detach, so it must be set again before any
     * later detach.
     */
    var detaching: (() -> Unit)? = null
    private var webView: FixedWebView2? = null
    /**
     * Set only for AndroidRuntimeException; any other construction failure leaves it false with
     * webView null, which makes onAttachedToWindow try again.
     */
    private var webViewUnavailable = false
    /**
     * Kept so onDetachedFromWindow can dismiss the snackbar shown on attach.
     */
    private var dialog: SnackbarDialogHolder? = null

    constructor(context: Context) : super(context, null) {
        try {
            webView = FixedWebView2(context)
        } catch (e: Exception) {
            if (e is AndroidRuntimeException) {
                // Catch error if Android WebView is not installed
                webViewUnavailable = true
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        try {
            webView = FixedWebView2(context, attrs)
        } catch (e: Exception) {
            if (e is AndroidRuntimeException) {
                // Catch error if Android WebView is not installed
                webViewUnavailable = true
            }
        }
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int = DEFAULT_INT
    ) : super(context, attrs, defStyle) {
        try {
            webView = FixedWebView2(context, attrs, defStyle)
        } catch (e: Exception) {
            if (e is AndroidRuntimeException) {
                // Catch error if Android WebView is not installed
                webViewUnavailable = true
            }
        }
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int = DEFAULT_INT,
        defStyleRes: Int = DEFAULT_INT
    ) : super(context, attrs, defStyle, defStyleRes) {
        try {
            webView = FixedWebView2(context, attrs, defStyle, defStyleRes)
        } catch (e: Exception) {
            if (e is AndroidRuntimeException) {
                // Catch error if Android WebView is not installed
                webViewUnavailable = true
            }
        }
    }

    /**
     * Also false after a detach, since detaching clears webView until the next attach builds a new
     * one.
     */
    val isAvailable: Boolean
        get() = !webViewUnavailable && webView != null

    fun loadUrl(url: String) {
        webView?.loadUrl(url)
    }

    open fun loadUrlWithHeaders(url: String?, headers: Map<String, String>) {
        webView?.loadUrl(url, headers)
    }

    /**
     * Empty string both when there is no inner view and when it reports no URL.
     */
    open val currentUrl: String
        get() = webView?.url ?: ""

    val fixedWebView: FixedWebView2?
        get() = webView

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Example: construction threw AndroidRuntimeException, so the flag is true and webView
        // null; the snackbar is shown and nothing is added. With webView null but the flag false,
        // the last branch tries once more.
        if (webViewUnavailable && webView == null) {
            val snackbar = SnackbarLauncher(ServiceFactory3(26)).createSnackbar(
                anchor = this,
                model = SnackbarModel(
                    icon = LottieValueParser.VECTOR_PARSER,
                    title = context.getString(
                        R.string.error_not_installed,
                        "WebView"
                    )
                ),
                onAction = ActionWrapper(22, SnackbarPosition(6))
            )
            snackbar.show()
            dialog = SnackbarDialogHolder(snackbar)
        } else if (webView != null) {
            // Added on attach rather than in the constructor; because detach destroys it, a
            // re-attach goes to the last branch and builds a new view from context alone, without
            // the original attrs and styles.
            addView(webView)
        } else try {
            webView = FixedWebView2(context)
            addView(webView)
        } catch (e: Exception) {
            if (e is AndroidRuntimeException) {
                // Catch error if Android WebView is not installed
                webViewUnavailable = true
            }
        }
    }

    override fun onDetachedFromWindow() {
        // dialog is not cleared after dismissing, so each later detach calls dismiss on the same
        // holder again.
        dialog?.dismiss()
        detaching?.invoke()
        detaching = null
        // The inner view is destroyed before it is removed and the reference cleared, so
        // isAvailable reads false from here until a later attach rebuilds it.
        webView?.let {
            it.destroy()
            removeView(webView)
            webView = null
        }
        super.onDetachedFromWindow()
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
