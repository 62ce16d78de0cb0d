package app.core

import android.net.Uri
import android.os.Build
import android.util.Base64
import androidx.core.os.bundleOf
import com.xslots.client.R
import java.security.MessageDigest
import java.security.SecureRandom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive

class DiscordLoginFragment : SocialWebViewFragment() {

    private lateinit var discordRepository: AppHelper
    private lateinit var coroutineDispatchers: DispatcherProvider

    private var coroutineScope: CoroutineScope? = null

    private val clientDiscordId: String by app.core.AppExtension(tag = "CLIENT_DISCORD_ID_KEY")

    private val discordCallbackUrl: String by app.core.AppExtension(tag = "DISCORD_CALLBACK_URL_KEY")

    override fun getToolbarTitleResId(): Int {
        return R.string.social_discord
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling and clearing the scope stops any pending exchange and allows a fresh scope if
        // the view is recreated.
        coroutineScope?.cancel(null)
        coroutineScope = null
    }

    override fun dispatch() {
        super.dispatch()
        // PKCE code verifier: 64 characters from the unreserved URL set
        val random = SecureRandom()
        // The verifier holds 64 characters, each drawn from the 66-character unreserved set, so
        // nextInt(66) covers every index exactly.
        val codeArrays = (1..64).map {
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-._~"[random.nextInt(66)]
        }.joinToString("")
        // The challenge is the unpadded URL-safe Base64 of the verifier's SHA-256, which matches
        // the S256 method named in the URL.
        val setChangePasswordUrl = MessageDigest.getInstance("SHA-256")
            .digest(codeArrays.toByteArray(Charsets.UTF_8))
            .let { bytes ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
                } else {
                    Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
                }
            }.let {
                "https://discord.com/oauth2/authorize?client_id="+ clientDiscordId+
                        "&response_type=code&redirect_uri=$discordCallbackUrl" +
                        "&scope=identify+email+openid&code_challenge=${it}" +
                        "&&code_challenge_method=S256"
            }
        val progressBar = createBinding().progressBar
        createBinding().webView.loadUrl(setChangePasswordUrl)
        // The redirect client receives the plain verifier, because the code exchange must present
        // it alongside the code.
        createBinding().webView.getFixedWebView()?.setFixedWebViewClient(
            DiscordRedirectClient(
                this,
                codeArrays,
                progressBar,
            )
        )
    }
    fun handleRedirect(url: String, FixedWebViewUrl: String?) : Boolean {
            // Only URLs under the callback prefix are consumed; returning false lets the WebView
            // load every other URL.
            return if (url.startsWith(discordCallbackUrl)) {
                val uri = Uri.parse(url)
                val code = uri.getQueryParameter("code")
                // An error parameter takes precedence over a code: an error result is posted and
                // the screen closes.
                if (Uri.parse(url).getQueryParameter("error") != null) {
                    parentFragmentManager.setFragmentResult(
                        "ERROR_SOCIAL",
                        bundleOf(
                            Pair("ERROR_SOCIAL", getString(R.string.exit_from_social))
                        )
                    )
                    closeScreen()
                    return true
                }
                if (code != null) {
                    val currentScope = coroutineScope
                    // A new exchange starts only when no scope is active, so repeated callbacks do
                    // not launch a second request.
                    if (currentScope == null || !currentScope.isActive) {
                        val newScope = CoroutineScope(SupervisorJob() + coroutineDispatchers.io())
                        coroutineScope = newScope
                        CoroutineLauncher.launchSafely(
                            coroutineScope = newScope,
                            onError = { onLoginError("---00004401") },
                            action = {
                                discordRepository.FixedAnimationSpeedInt(
                                    code = code,
                                    FixedWebViewUrl = FixedWebViewUrl,
                                )
                            },
                        )
                    }
                }
               // A callback URL with neither error nor code is still consumed and never loaded.
               return true
            } else {
                return false
            }
    }

    companion object

    override fun onPreCreate() {
        val dependencyHolder = requireActivity().application as? DependencyHolder
        if (dependencyHolder != null) {
            val component = dependencyHolder.dependencies()[DiscordComponent::class.java]?.get() as? DiscordComponent
            if (component != null) {
                val repComp = component.accountRepository()
                discordRepository = AppHelper(
                    requestExecutor = repComp.apiClientFactory,
                )
                coroutineDispatchers = repComp.dispatchers
                return
            }
        }
        // This is reached when the application is not a DependencyHolder or has no
        // DiscordComponent.
        throw IllegalStateException("Cannot create dependency " + DiscordComponent::class.java)
    }

}
