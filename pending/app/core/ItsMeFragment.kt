/*
 * Shows an identity provider's sign-in page in a social web view. The authorization URL is built
 * from four fragment arguments and then loaded. A custom web view client gets the fragment and its
 * progress bar. Every code that reaches authCode while the view lifecycle is active is passed to
 * onAuthCodeReceived.
 */
package app.core

import com.xslots.client.R
import kotlinx.coroutines.flow.MutableStateFlow

class ItsMeFragment : SocialWebViewFragment() {

    /**
     * These four values are read from the fragment arguments under the keys defined in the
     * companion object.
     */
    private val itsMeClientId by BundleString(ITS_ME_CLIENT_ID)
    private val itsMeService by BundleString(ITS_ME_SERVICE)
    private val itsMeRedirectUrl by BundleString(ITS_ME_REDIRECT_URL)
    private val itsMeDomain by BundleString(ITS_ME_DOMAIN)

    /**
     * As a StateFlow, it delivers its current value to a new collector, so the empty starting
     * value is also passed on. An equal code set twice in a row is not delivered again.
     */
    val authCode = MutableStateFlow("")

    override val toolbarTitleResId: Int
        get() = R.string.social_its_me

    override fun onAfterViewCreated() {
        super.onAfterViewCreated()
        val loader = binding.progressBar
        // The scope is a space-separated list, and the service argument is inserted into its
        // service entry.
        val scope = "openid service:$itsMeService profile email phone address"
        val source = "https://idp.$itsMeDomain.itsme.services/v2/authorization?client_id=" +
                itsMeClientId + "&redirect_uri=" + itsMeRedirectUrl + "&response_type=code&claims=" + "{\"id_token\":{\"gender\":null,\"given_name\":null,\"family_name\":null,\"middle_name\":null,\"birthdate\":null,\"email\":null,\"http://itsme.services/v2/claim/BENationalNumber\":null,\"http://itsme.services/v2/claim/BEeidSn\":null,\"http://itsme.services/v2/claim/validityTo\":null,\"http://itsme.services/v2/claim/IDDocumentSN\":null,\"http://itsme.services/v2/claim/claim_citizenship_as_iso\":null,\"address\":null,\"phone_number\":null,\"http://itsme.services/v2/claim/physical_person_photo\":null}}&scope=$scope"

        // The collector is registered before the page loads, so no code set while the page runs is
        // missed.
        authCode.collectWithLifecycle(this) { code ->
            onAuthCodeReceived(code)
        }

        binding.webViewContainer.loadUrl(source)
        binding.webViewContainer.getFixedWebView()?.setFixedWebViewClient(ItsMeWebViewClient(this, loader))
        binding.toolbar.setTitleCentered(true)
    }

    companion object {
        private const val ITS_ME_CLIENT_ID = "ITS_ME_CLIENT_ID"
        private const val ITS_ME_SERVICE = "ITS_ME_SERVICE"
        private const val ITS_ME_REDIRECT_URL = "ITS_ME_REDIRECT_URL"
        private const val ITS_ME_DOMAIN = "ITS_ME_DOMAIN"
    }
}
