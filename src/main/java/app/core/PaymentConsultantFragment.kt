package app.core

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.xslots.client.R
import org.melvorix.slots.presentation.application.ApplicationLoader

/**
 * The payments consultant's page in a web view: the built copy of the first-commit file, which stays whole in
 * `pending/app/core/PaymentConsultantFragment.kt`. Left out here (classes no file holds): the permission and
 * file-chooser launchers and dialogs, the menu's throttled listener, the insets listener, the web view's client,
 * chrome client and `MobileAppApiV2` bridge, the repository observer and the events collection; and the root layout's
 * `releaseState()`/`restoreState()` in `U()`/`R()` (`R` is `onResume`): members no file holds (the built root is a
 * `LinearLayout`).
 */
class PaymentConsultantFragment : BaseFragment2(R.layout.payment_consultant_fragment) {
    val viewModel by viewModels<PaymentConsultantViewModel> { paymentConsultantAdapter }

    lateinit var paymentConsultantAdapter: PaymentConsultantFactory

    val binding by ViewBindingDelegates.viewBinding(this, PaymentConsultantBinding::bind)

    override fun onAttachHook() {
        inject()
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.toolbar.apply {
            setNavigationOnClickListener {
                viewModel.onBackClicked()
            }

            inflateMenu(R.menu.payment_consultant_menu)
        }

        // These settings are applied before the page is loaded further down.
        binding.webViewContainer.apply {
            settings.apply {
                domStorageEnabled = true
                javaScriptEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                allowFileAccess = true
            }
        }

        viewModel.loadPage()
        viewModel.actions.collectWithLifecycle(this) { item ->
            // As DocumentStateCollector.collectUiMarker shows the page: the same token is sent under two header names.
            if (item is ShowWebPage) {
                val map = mutableMapOf(
                    Pair("X-Mobile-Project-Id", 2035.toString()),
                    Pair("x-mobile-app-authorization", item.token),
                    Pair("X-Auth", item.token),
                    Pair("mf-render-mode", "html"),
                    Pair("X-Country", item.country)
                )
                // X-Language is added only for a non-empty language, so an empty header is never sent.
                if (item.language.length > 0) {
                    map["X-Language"] = item.language
                }
                binding.webViewContainer.loadUrl(item.url, map)
            }
        }
    }

    fun inject() {
        paymentConsultantAdapter = PaymentConsultantFactory(ApplicationLoader.instance.appComponent(), FragmentUtils.findRouter(this))
    }

    companion object {
        /**
         * 401 is the only entry in this list.
         */
        val ALLOWED_CODES = listOf(401)
    }
}
