/*
 * Web view event carrying a request and its HTTP error response, both nullable.
 */
package app.core

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse

data

class OnReceivePageHttpError

    (val request: WebResourceRequest?, val errorResponse: WebResourceResponse?) : WebViewEvent
