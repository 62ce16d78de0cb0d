/*
 * Carries a failed web resource request and its error as a WebPageEvent; either may be null.
 */
package app.core

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest

data class OnReceivePageError(
    val request: WebResourceRequest?,
    val error: WebResourceError?,
) : WebPageEvent
