/*
 * Registers result listeners on the host, then fetches a result for args from the repository and
 * picks a dialog by the result's numeric code, filling it from that result's fields. The listeners
 * are set before the suspending fetch. SUCCESS_SOCIAL goes to onSuccess, and ERROR_SOCIAL and
 * NOT_AVAILABLE go to the snackbar launcher. Most coded branches also check the result's type and
 * show nothing on a mismatch. Unknown codes show nothing.
 */
package app.core

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener

class SocialResultDialog(
    private val repository: FeatureFlagUseCase,
    private val resources: SnackbarLauncher,
) {
    suspend fun awaitSocialResult(
        host: Fragment,
        args: Int,
        ctx: ViewGroup,
        onSuccess: (Any?) -> Unit,
        onCancel: () -> Unit = {},
    ) {
        // Setting a listener again under the same key replaces the earlier one on this host, so
        // repeated calls leave one handler per key.
        host.setFragmentResultListener("SUCCESS_SOCIAL") { _, bundle ->
            onSuccess(bundle)
        }
        // onCancel is passed through, so the default no-op applies when the caller gives none.
        host.setFragmentResultListener("ERROR_SOCIAL") { _, _ ->
            this.resources.showSocialError(host, ctx, onCancel)
        }
        host.setFragmentResultListener("NOT_AVAILABLE") { _, _ ->
            this.resources.showNotAvailable(host, ctx)
        }

        // This manager is taken once and shared by every branch that shows a dialog.
        val fragmentManager = host.q()

        val result = repository.fetchSocialResult(args)
        val code = result.code

        // Each code is paired with one result type. For example, code 5 with a ShareLinkResult
        // opens OkAuthFragment with its id and key, while code 5 with any other type shows
        // nothing.
        when (code) {
            1 -> {
                if (result is CloseResult) {
                    DialogExtensions.showDialog(SocialAuthFragment(), fragmentManager)
                }
            }

            5 -> {
                val shareLinkResult = result as? ShareLinkResult
                if (shareLinkResult != null) {
                    val dialog = OkAuthFragment()
                    dialog.okIdProperty = shareLinkResult.id
                    dialog.okKeyProperty = shareLinkResult.key
                    DialogExtensions.showDialog(dialog, fragmentManager)
                }
            }

            7 -> {
                if (result is CancelResult) {
                    DialogExtensions.showDialog(SocialFragment(), fragmentManager)
                }
            }

            9 -> {
                val confirmResult = result as? ConfirmResult
                if (confirmResult != null) {
                    val dialog = ConfirmDialogFragment()
                    dialog.title = confirmResult.title
                    dialog.message = confirmResult.message
                    DialogExtensions.showDialog(dialog, fragmentManager)
                }
            }

            11 -> {
                val errorResult = result as? ErrorResult
                if (errorResult != null) {
                    val dialog = ErrorDialogFragment()
                    dialog.errorMessage = errorResult.message
                    DialogExtensions.showDialog(dialog, fragmentManager)
                }
            }

            // Both codes open the generic auth flow, which receives the code itself
            13, 19 -> {
                // No cast here, so codes 13 and 19 show this dialog whatever the result's type is.
                val dialog = AuthFlowPresenter()
                dialog.resultCode = code
                DialogExtensions.showDialog(dialog, fragmentManager)
            }

            17 -> {
                val iconResult = result as? IconColorResult
                if (iconResult != null) {
                    val dialog = SocialIconDialog()
                    dialog.iconColor = iconResult.iconColor
                    dialog.iconUrl = iconResult.iconUrl
                    // The style is fixed and does not come from the result.
                    dialog.iconStyle = "monochromeWithWhiteIcon"
                    DialogExtensions.showDialog(dialog, fragmentManager)
                }
            }

            26 -> {
                val partnerResult = result as? PartnerLoginResult
                if (partnerResult != null) {
                    val dialog = PartnerLoginFragment()
                    dialog.appIdArg = partnerResult.appId
                    dialog.redirectUrlArg = partnerResult.redirectUrl
                    dialog.payloadArg = partnerResult.payload
                    // isE2e true gives "e2e" and false gives "prd".
                    dialog.environmentArg = if (partnerResult.isE2e) "e2e" else "prd"
                    DialogExtensions.showDialog(dialog, fragmentManager)
                }
            }

            // Code 31 expects a ShareResult, whose client id and callback URL fill the Discord
            // login dialog.
            31 -> {
                val shareResult = result as? ShareResult
                if (shareResult != null) {
                    val dialog = DiscordLoginFragment()
                    dialog.clientDiscordIdPref = shareResult.clientId
                    dialog.discordCallbackUrlPref = shareResult.callbackUrl
                    DialogExtensions.showDialog(dialog, fragmentManager)
                }
            }

            else -> {}
        }
    }
}
