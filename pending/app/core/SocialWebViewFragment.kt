/*
 * Base dialog fragment that shows a bound web view with a toolbar and a progress bar. The toolbar
 * navigation icon walks back through web history. Once no history is left, it posts an error
 * result to the parent fragment manager and dismisses.
 */
package app.core

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebStorage
import com.xslots.client.R

abstract class SocialWebViewFragment : BaseBindingFragment<SocialWebViewBinding>() {

    /**
     * Returned by getStatusBarColor as an attribute id, not a resolved colour.
     */
    private val themeBackgroundAttr: Int = R.attr.uikitBackground

    final override fun getToolbarResId(): Int = R.id.toolbar

    final override fun getNavigationIconResId(): Int = R.drawable.ic_arrow_back

    final override fun createNavigationClickListener(): View.OnClickListener = View.OnClickListener {
        goBackOrExit()
    }

    final override val binding: SocialWebViewBinding by viewBinding(SocialWebViewBinding::bind)

    fun goBackOrExit() {
        // A missing inner web view counts as having no history, so the fragment exits.
        if (binding.webView.webView?.canGoBack() ?: false) {
            binding.webView.webView?.goBack()
        } else {
            // The result key and the bundle key are the same string, and the value is the
            // localized exit message.
            parentFragmentManager.setFragmentResult("ERROR_SOCIAL", bundleFactory("ERROR_SOCIAL" to getString(R.string.exit_from_social)))
            dismiss()
        }
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BackPressDialog(this, requireActivity(), theme)
    }

    final override fun getStatusBarColor(): Int {
        return themeBackgroundAttr
    }

    override fun onAfterViewCreated() {
        with(binding) {
            // Cookie acceptance, the storage wipe and the detach hook are set up only when
            // attachWebView returns true.
            if (webView.attachWebView()) {
                CookieManager.getInstance().setAcceptCookie(true)
                // Clears stored web data for all origins before pages load.
                WebStorage.getInstance().deleteAllData()
                // Loading stops when the web view is detached.
                webView.setDetaching { webView.webView?.stopLoading() }
            }

            // These settings apply only when fixedWebView is non-null.
            webView.fixedWebView?.let {
                it.settings.javaScriptEnabled = true
                it.settings.domStorageEnabled = true
                it.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            }

            toolbar.setTitleTextColor(ResourceTheme.getAttrColor(requireContext(), R.attr.uikitSecondary, false))
            progressBar.visibility = View.VISIBLE
            val indeterminateDrawable = progressBar.indeterminateDrawable
            val color = progressBar.context.getColor(R.color.static_white)
            // Tints the progress spinner white.
            applyColorFilter(color, indeterminateDrawable)
        }
    }
}
