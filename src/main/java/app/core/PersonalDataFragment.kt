package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

/**
 * The aggregator's promotion page ([org.melvorix.slots.navigation.PromoWebAggregatorScreen], which names this class and
 * sets only [urlDelegate]; no file held it): the page's path on the current server ([ServerConfig.baseUrl]) in a web view.
 */
class PersonalDataFragment : Fragment() {
    /** The page's path on the server, kept in the fragment's arguments. */
    var urlDelegate: String
        get() = requireArguments().getString(URL_KEY).orEmpty()
        set(value) {
            arguments = (arguments ?: Bundle()).apply { putString(URL_KEY, value) }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            webViewClient = WebViewClient()
            loadUrl(ServerConfig.baseUrl + urlDelegate)
        }

    private companion object {
        const val URL_KEY = "PROMO_AGGREGATOR_PATH"
    }
}
