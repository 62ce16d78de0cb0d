/*
 * Routes one incoming result to a handler chosen by an integer mode, casting the stored fragment
 * to the type that mode expects. Mode 0 calls p0 on the update fragment, and mode 1 checks
 * notifications for the SMS code screen. Mode 2 handles native social sign-in results, and any
 * other mode handles web sign-in results. On both social paths, a failure passes an error text
 * back under the fragment result key "ERROR_SOCIAL" and then calls k0 on the fragment.
 */
package app.core

import androidx.fragment.app.Fragment
import com.xslots.client.R
import java.util.Objects
import java.util.concurrent.ExecutorService
import org.galtalin.uikit.components.dialog.DialogFields

// One consumer for several fragments; mode selects the handler.
class FragmentResultConsumer(
    @JvmField val mode: Int,
    @JvmField val fragment: Fragment
) : ResultConsumer {

    /**
     * The fragment and mode must match, or the cast throws ClassCastException; modes 0 and 1
     * ignore value.
     */
    override fun accept(value: Any?) {
        val mode = this.mode
        val fragment = this.fragment
        when (mode) {
            0 -> {
                val updateFragment = fragment as AppUpdateFragment
                updateFragment.p0()
            }
            1 -> {
                val smsFragment = fragment as CheckSmsCodeFragment
                // When b0 reports notifications enabled, the view model is told; otherwise an info
                // dialog offering settings is shown under the key
                // "REQUEST_SETTINGS_PUSH_DIALOG_KEY".
                if (DialogExtensions.areNotificationsEnabled(smsFragment.b0())) {
                    smsFragment.getViewModel().onNotificationsEnabled()
                } else {
                    val dialogManager = smsFragment.getActionDialogManager()
                    val fields = DialogFields(
                        smsFragment.getString(R.string.caution),
                        smsFragment.getString(R.string.authenticator_enable_push_dialog_title),
                        Objects.requireNonNull(smsFragment.getString(R.string.open_settings)),
                        smsFragment.getString(R.string.cancel),
                        null,
                        "REQUEST_SETTINGS_PUSH_DIALOG_KEY",
                        null,
                        null,
                        DialogType.INFO,
                        false
                    )
                    val fragmentManager = smsFragment.q()
                    dialogManager.createAndShow(fields, fragmentManager)
                }
            }
            2 -> {
                val socialFragment = fragment as SocialAuthFragment
                val authResult = value as SocialAuthResult
                if (authResult is SocialAuthSuccess) {
                    val credentials = authResult.credentials
                    val token = credentials.token
                    val secret = credentials.secret
                    // A missing secret becomes an empty string before the token pair is handed to
                    // the deferred action.
                    val safeSecret = secret ?: ""
                    val callback = SocialAuthCallback(socialFragment)
                    val action = DeferredFragmentAction(socialFragment, token, safeSecret, 13)
                    // The sign-in work is submitted to the shared social executor rather than run
                    // on the calling thread, with the callback and action wrapped in one
                    // CallbackRunnable.
                    val executor = SocialExecutors.executor.value
                    (executor as ExecutorService).submit(CallbackRunnable(13, callback, action))
                } else if (authResult is SocialAuthFailure) {
                    val error = authResult.error
                    val code = error.code
                    val message = error.message
                    // True whenever code is nonzero, the message has visible text, or code is 0
                    // with no message; only code 0 with a whitespace-only message reaches the
                    // scope request instead.
                    if (code == 0 && message.isNullOrEmpty() || message != null && !message.isBlank() || code != 0) {
                        val text = socialFragment.getString(R.string.exit_from_social)
                        val fragmentManager = socialFragment.t()
                        fragmentManager.setFragmentResult("ERROR_SOCIAL", BundleFactory.bundleOf(Pair("ERROR_SOCIAL", text)))
                        socialFragment.k0()
                    } else {
                        // Requests the email and offline scopes and records that they were asked
                        // for.
                        socialFragment.scopeLauncher.launch(CollectionsUtils.listOf(AuthScope.EMAIL, AuthScope.OFFLINE))
                        socialFragment.scopesRequested = true
                    }
                } else {
                    // Only success and failure results are handled; any other SocialAuthResult
                    // throws here.
                    throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                val loginFragment = fragment as SocialWebAuthFragment
                val loginResult = value as SocialWebResult
                if (loginResult is SocialWebToken) {
                    val token = loginResult.token
                    val scope = loginFragment.authScope
                    // Start a new login only when no previous one is still running.
                    if (scope == null || !ScopeUtils.isActive(scope)) {
                        val parentJob = ResultUtils.supervisorJob()
                        val dispatchers = loginFragment.coroutineDispatchers
                        // The new scope runs on the IO dispatcher under a supervisor job and is
                        // stored so the activity check above sees it on the next token.
                        val newScope = ScopeUtils.createScope(parentJob + dispatchers.io())
                        loginFragment.authScope = newScope
                        CoroutineLauncher.launchCatching(
                            newScope,
                            FragmentCallback(loginFragment, 11),
                            null,
                            null,
                            FragmentSuspendAction(loginFragment, token, null, 12)
                        )
                    }
                } else {
                    if (loginResult is SocialWebError) {
                        val text = loginFragment.getString(R.string.exit_from_social)
                        val fragmentManager = loginFragment.t()
                        fragmentManager.setFragmentResult("ERROR_SOCIAL", BundleFactory.bundleOf(Pair("ERROR_SOCIAL", text)))
                        loginFragment.k0()
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
    }
}
