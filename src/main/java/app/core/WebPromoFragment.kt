package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

/** A promotion's page ([org.melvorix.slots.navigation.PromoWebScreen]): the URL it is given, in a web view. */
class WebPromoFragment : Fragment() {
    /** The page's complete URL, kept in the fragment's arguments. */
    var urlArgDelegate: String
        get() = requireArguments().getString(URL_KEY).orEmpty()
        set(value) {
            arguments = (arguments ?: Bundle()).apply { putString(URL_KEY, value) }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            webViewClient = WebViewClient()
            loadUrl(urlArgDelegate)
        }

    private companion object {
        const val URL_KEY = "PROMO_URL"
    }
}
