/*
 * Full-screen captcha dialog that hosts a WebView. After the view is created, it configures the
 * WebView and its JavaScript bridge, then the toolbar, then the view model observers. The loading
 * flag toggles the shimmer and progress views, and each emitted url is loaded into the web view.
 * Page script reports completion through the bridge to viewModel.completeGetCaptcha. The toolbar
 * click and the dialog's lambda both open one confirmation, whose OK calls viewModel.cancel.
 */
package app.core

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.xslots.client.R

class WebCaptchaDialogFragment : BaseBindingFragment<DialogWebCaptchaDesignSystemBinding>() {

    private val viewModel by viewModels<WebCaptchaViewModel>()

    private val binding: DialogWebCaptchaDesignSystemBinding by viewBinding(DialogWebCaptchaDesignSystemBinding::bind)

    private val params: WebCaptchaDialogDesignSystemParams by paramsKeyArgument(key = "KEY_PARAMS")

    override fun getBackgroundColorAttr(): Int = R.attr.uikitBackground

    private val webView get() = binding.captchaWeb.fixedWebView

    override fun createBinding(): DialogWebCaptchaDesignSystemBinding = binding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onAfterViewCreated() {
        // The WebView and bridge are set up before the observers, so the interface already exists
        // when the first url loads.
        initWebView()
        initToolbar()
        initObservers()
    }

    override fun getDialog(): Dialog? {
        return super.getDialog()?.apply {
            // Back and outside touches cannot cancel the dialog directly.
            setCancelable(false)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ConfirmBackDialog(requireContext(), theme) {
            showConfirmDialog()
        }
    }

    private fun initObservers() {
        with(viewModel) {
            observe(isLoadingContent) { isLoading ->
                binding.captchaWeb.shimmer.isVisible = isLoading
                binding.captchaWeb.webProgress.isVisible = isLoading
            }

            observe(url) { url ->
                binding.captchaWeb.loadUrl(url)
            }
        }
    }

    private fun initToolbar() {
        binding.toolbar.initClickEvent {
            showConfirmDialog()
        }
        binding.toolbar.setTitle(params.title)
    }

    private fun showConfirmDialog() {
        CaptchaConfirmDialogFragment(
            onOk = { viewModel.cancel() },
            onDismiss = {}
        ).show(this)
    }

    private fun initWebView() {
        // If fixedWebView is null, neither the settings nor the bridge are applied.
        webView?.apply {
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            // LOAD_NO_CACHE makes every load fetch the captcha page from the network.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            setBackgroundColor(Color.TRANSPARENT)
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }

        // Page script reaches the bridge under the name MobileAppApi.
        webView?.addJavascriptInterface(
            JsBridge(viewModel::completeGetCaptcha),
            WEB_VIEW_INTERFACE_NAME
        )
    }

    companion object {

        private const val WEB_VIEW_INTERFACE_NAME = "MobileAppApi"
    }
}
