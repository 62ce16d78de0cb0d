/*
 * A fragment with no visible UI that starts social sign-in once and reports the outcome to its
 * parent. On success it sends SocialData under SUCCESS_SOCIAL through the parent fragment manager
 * and then finishes. If there is no result, it only finishes. On destroy, if auth is available, it
 * resets the auth keys and clears cookies.
 */
package app.core

import android.app.Application
import android.os.Bundle
import android.webkit.CookieManager
import androidx.core.os.bundleOf

class SocialAuthFragment : BaseToolbarFragment<EmptyFrameLayoutBinding>() {
    /**
     * Saved in the instance state so that re-creating the fragment doesn't start sign-in a second
     * time.
     */
    private var hasBeenCreated: Boolean = false
    override val binding: EmptyFrameLayoutBinding by bindingDelegate(EmptyFrameLayoutBinding::bind)

    private var socialAuthListener: SocialAuthListener? = null

    /**
     * Registered as a field initializer, so it exists before the fragment is created, as
     * activity-result registration requires. A null result means no user, and the fragment
     * finishes without sending anything.
     */
    private val signInLauncher = registerForActivityResult(
        SocialSignInContract(AuthHolder.authManager)
    ) { result ->
        if (result != null) {
            sendSuccessResult(result.user, result.service, result.token)
        } else {
            finishResult()
        }
    }

    /**
     * Throws IllegalStateException if the application doesn't provide a SocialComponent.
     */
    override fun onPreCreate() {
        val application: Application = requireActivity().application
        val dependencyProvider = application as? HasComponentDependencies
        if (dependencyProvider != null) {
            val socialComponent = dependencyProvider.dependencies[SocialComponent::class.java]?.get()
                as? SocialComponent
            if (socialComponent != null) {
                socialAuthListener = socialComponent.provider().socialAuthListener
                return
            }
        }
        throw IllegalStateException("Cannot create dependency ${SocialComponent::class.java}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState != null) {
            hasBeenCreated = savedInstanceState.getBoolean(HAS_BEEN_CREATED)
            // A restored fragment that has already launched sign-in skips the launch and waits for
            // the result of the launch it already made.
            if (hasBeenCreated) return
        }

        // The flag is set only after the launch call, so onSaveInstanceState stores true from this
        // point on.
        signInLauncher.launch(arrayListOf(SocialProvider.EMAIL, SocialProvider.OFFLINE))
        hasBeenCreated = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(HAS_BEEN_CREATED, hasBeenCreated)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        if (AuthHolder.isAuthAvailable()) {
            val authManager = AuthHolder.authManager

            authManager.resetAuthKeys(PrefsManager.getGameConfig())
            // Clears every cookie in the WebView store. Passing null means no completion callback.
            CookieManager.getInstance().removeAllCookies(null)
        }
        super.onDestroy()
    }

    private fun sendSuccessResult(
        socialResult: SocialResult,
        service: String,
        token: String,
    ) {
        // The bundle stores the data under the same SUCCESS_SOCIAL key used for the result. Null
        // email, name and picture become empty strings.
        parentFragmentManager.setFragmentResult(
            SUCCESS_SOCIAL,
            bundleOf(
                SUCCESS_SOCIAL to SocialData(
                    1,
                    service,
                    token,
                    socialResult.id.toString(),
                    socialResult.email.orEmpty(),
                    socialResult.name.orEmpty(),
                    picture = socialResult.picture.orEmpty()
                )
            )
        )
        finishResult()
    }

    private companion object {
        private const val HAS_BEEN_CREATED = "HAS_BEEN_CREATED"
        private const val SUCCESS_SOCIAL = "SUCCESS_SOCIAL"
    }
}
